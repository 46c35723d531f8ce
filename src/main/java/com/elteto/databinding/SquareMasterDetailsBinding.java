/*
 * Exposes the views of the square_master_details layout, such as an app bar, a follow checkbox, a
 * tab indicator, several text views and a ViewPager. It also holds a bindable Master whose setter
 * each concrete subclass supplies. Every inflate and bind overload resolves with
 * R.layout.square_master_details. Where the caller gives no component, the overload passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;
import com.elteto.app.square.Master;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SquareMasterDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CheckBox cbFollow;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView signature;
    @NonNull
    public final TextView uid;
    @NonNull
    public final TextView username;
    @NonNull
    public final TextView userinfo;
    @NonNull
    public final TextView userinfo2;
    @NonNull
    public final ViewPager viewPager;
    /**
     * getMaster returns this field as stored, which is null until a value is put here.
     */
    @Bindable
    protected Master mMaster;
    /**
     * Fields take their parameters by position, not by name. For example, countText becomes
     * nickname, accountText becomes uid, nicknameText becomes username, detailText becomes
     * userinfo and infoText becomes userinfo2.
     */
    protected SquareMasterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppBarLayout appBarLayout, CheckBox followCheckBox, LayoutToolbarBinding toolbarBinding, ImageView avatarImage, MagicIndicator tabIndicator, TextView countText, TextView signatureText, TextView accountText, TextView nicknameText, TextView detailText, TextView infoText, ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.cbFollow = followCheckBox;
        this.toolbarBinding = toolbarBinding;
        // Registers the included toolbar binding so it follows this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.toolbarBinding);
        this.avatarImage = avatarImage;
        this.magicIndicator = tabIndicator;
        this.nickname = countText;
        this.signature = signatureText;
        this.uid = accountText;
        this.username = nicknameText;
        this.userinfo = detailText;
        this.userinfo2 = infoText;
        this.viewPager = contentPager;
    }
    /**
     * getMaster reads only mMaster, so an implementation must store the value there for getMaster
     * to return it.
     */
    public abstract void setMaster(@Nullable Master master);
    @Nullable
    public Master getMaster() {
        return mMaster;
    }
    @NonNull
    public static SquareMasterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SquareMasterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SquareMasterDetailsBinding>inflateInternal(inflater, R.layout.square_master_details, root, attachToRoot, component);
    }
    @NonNull
    public static SquareMasterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SquareMasterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return ViewDataBinding.<SquareMasterDetailsBinding>inflateInternal(inflater, R.layout.square_master_details, null, false, component);
    }
    public static SquareMasterDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SquareMasterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated square_master_details layout. The result is
        // cast to this type.
        return (SquareMasterDetailsBinding)bind(component, view, R.layout.square_master_details);
    }
}
