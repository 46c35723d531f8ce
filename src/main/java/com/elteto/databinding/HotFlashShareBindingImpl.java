/*
 * Binds a Flash object and an included bottom layout onto a share-card view tree. The public
 * constructor maps the inflated tree into a 20-slot array, and the private one casts the slots
 * into the parent's view fields and clears their tags. setFlash registers the object in observer
 * slot 1, and onFieldChange turns later change callbacks from slot 0 (the included binding) or
 * slot 1 into bits of mDirtyFlags. executeBindings then takes and clears those bits, refreshes
 * only the views whose bits are set, and ends by running the included binding's own pass.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.hot.Flash;
import com.elteto.app.quote.widget.ContrastView;
import com.elteto.base.BindingAdaptersKt;

public class HotFlashShareBindingImpl extends HotFlashShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout whose binding lands in slot 14; the count of 20
        // matches the slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"setting_share_image_bottom"}, new int[] {14}, new int[] {R.layout.setting_share_image_bottom});
        // Views located by id take slots 15 to 19; slots 0 to 13 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBG, 15);
        sViewsWithIds.put(com.norsarex.R.id.recycler, 16);
        sViewsWithIds.put(R.id.contrastView, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.ivCode, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HotFlashShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HotFlashShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange routes to
        // the included binding and the Flash object.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ContrastView) bindings[17]
            , (ImageView) bindings[10]
            , (SettingShareImageBottomBinding) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[18]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[9]
            , (CheckBox) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (CheckBox) bindings[11]
            );
        this.layoutContent.setTag(null);
        this.layoutBottom.setTag(null);
        this.ivImage.setTag(null);
        this.ivLineA.setTag(null);
        this.ivLineB.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.checkBoxDown.setTag(null);
        this.tvUpCount.setTag(null);
        this.tvDownCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvContent.setTag(null);
        this.tvKeyword.setTag(null);
        this.checkBoxUp.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone makes every branch of
                // executeBindings run: 0x12, 0x1a, 0x16 and 0x10 all contain it.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        settingShareImageBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts, since executeBindings runs it.
        if (settingShareImageBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setFlash((Flash) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlash(@Nullable Flash Flash) {
        // Moves observer slot 1 to the new object, so callbacks from the previous one stop
        // reaching onFieldChange; null just unregisters.
        updateRegistration(1, Flash);
        this.mFlash = Flash;
        synchronized(this) {
            // Bit 0x2 alone refreshes every Flash-driven view, because each data branch in
            // executeBindings tests a mask that contains 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingShareImageBottom.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((SettingShareImageBottomBinding) object, fieldId);
            case 1 :
                return onChangeFlash((Flash) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(SettingShareImageBottomBinding Binding, int fieldId) {
        // No branch of executeBindings tests bit 0x1; the included layout is refreshed instead by
        // executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlash(Flash Flash, int fieldId) {
        // fieldId 0 dirties everything bound from the object, while 5 and 10 each dirty only one
        // counter text, so a change to one counter skips the other reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When flash is null, the locals keep these defaults, so visibility 0 (View.VISIBLE) and
        // null text are applied.
        int imageViewVisible = 0;
        java.lang.String imageUrlFirstExt = null;
        java.lang.String downCountExt = null;
        java.lang.String exchangeIcon = null;
        int visible4notice = 0;
        java.lang.String content = null;
        int visible4flash = 0;
        java.lang.String source = null;
        java.lang.String sourceExt = null;
        java.lang.String timeExt = null;
        java.lang.String upCountExt = null;
        java.lang.String title = null;
        java.lang.String timeTypeExt = null;
        int contentVisibleExt = 0;
        Flash flash = mFlash;

        // 0x12 is 0x10 | 0x2: a full invalidate or a new Flash object.
        if ((dirtyFlags & 0x12L) != 0) {



                if (flash != null) {
                    // read flash.imageViewVisible
                    imageViewVisible = flash.getImageViewVisible();
                    // read flash.imageUrlFirstExt
                    imageUrlFirstExt = flash.getImageUrlFirstExt();
                    // read flash.exchangeIcon
                    exchangeIcon = flash.getExchangeIcon();
                    // read flash.Visible4notice
                    visible4notice = flash.getVisible4notice();
                    // read flash.content
                    content = flash.getContent();
                    // read flash.Visible4flash
                    visible4flash = flash.getVisible4flash();
                    // read flash.source
                    source = flash.getSource();
                    // read flash.sourceExt
                    sourceExt = flash.getSourceExt();
                    // read flash.timeExt
                    timeExt = flash.getTimeExt();
                    // read flash.title
                    title = flash.getTitle();
                    // read flash.timeTypeExt
                    timeTypeExt = flash.getTimeTypeExt();
                    // read flash.contentVisibleExt
                    contentVisibleExt = flash.getContentVisibleExt();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, which adds the down-count bit.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (flash != null) {
                    // read flash.downCountExt
                    downCountExt = flash.getDownCountExt();
                }
        }
        // 0x16 is 0x10 | 0x4 | 0x2, which adds the up-count bit.
        if ((dirtyFlags & 0x16L) != 0) {



                if (flash != null) {
                    // read flash.upCountExt
                    upCountExt = flash.getUpCountExt();
                }
        }
        // The constant styling runs only on a full invalidate, never on a Flash update.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdaptersKt.setShadow(this.layoutContent, 0xffffffff, 0, 0, 5.0f);
            BindingAdaptersKt.setCornerRadius(this.layoutBottom, 10.0f);
            BindingAdaptersKt.setCornerRadius(this.ivLineA, -1f);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Several views share one visibility value, so they show and hide together.
            this.ivImage.setVisibility(imageViewVisible);
            BindingAdaptersKt.bindUrl(this.ivImage, imageUrlFirstExt);
            this.ivLineA.setVisibility(visible4notice);
            BindingAdaptersKt.bindAvatar(this.ivLineA, exchangeIcon);
            this.ivLineB.setVisibility(visible4flash);
            TextViewBindingAdapter.setText(this.tvTitle, content);
            this.tvTitle.setVisibility(contentVisibleExt);
            TextViewBindingAdapter.setText(this.tvUpCount, source);
            this.tvUpCount.setVisibility(visible4notice);
            TextViewBindingAdapter.setText(this.tvDownCount, sourceExt);
            TextViewBindingAdapter.setText(this.tvDate, timeExt);
            this.tvDate.setVisibility(visible4flash);
            TextViewBindingAdapter.setText(this.tvContent, title);
            TextViewBindingAdapter.setText(this.tvKeyword, timeTypeExt);
            this.tvKeyword.setVisibility(visible4notice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.checkBoxDown, downCountExt);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.checkBoxUp, upCountExt);
        }
        executeBindingsOn(settingShareImageBottom);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingShareImageBottom
        flag 1 (0x2L): flash
        flag 2 (0x4L): flash.upCountExt
        flag 3 (0x8L): flash.downCountExt
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
