/*
 * Holds final references to the views of the quote_coin_intro layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The constructor
 * only stores the views it is handed; the shown subclass locates them and passes them in the
 * declared order. Every inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload then calls into ViewDataBinding with R.layout.quote_coin_intro.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteCoinIntroBinding extends ViewDataBinding {
    /**
     * Fields with the Header suffix receive the views whose ids carry a leading underscore, and
     * the unsuffixed field of the same name receives the id without it; for example tv0121Header
     * comes from R.id._tv0121 and tv0121 from R.id.tv0121 in the implementation's id table.
     */
    @NonNull
    public final TextView tv01Header;
    @NonNull
    public final TextView tv0121Header;
    @NonNull
    public final TextView tv0122Header;
    @NonNull
    public final TextView tv0123Header;
    @NonNull
    public final TextView tv0124Header;
    @NonNull
    public final TextView tv0125Header;
    @NonNull
    public final TextView tv0141Header;
    @NonNull
    public final TextView tv0142Header;
    @NonNull
    public final TextView tv0143Header;
    @NonNull
    public final TextView tv0144Header;
    @NonNull
    public final TextView tv0145Header;
    @NonNull
    public final TextView tv0146Header;
    @NonNull
    public final TextView tv02Header;
    @NonNull
    public final TextView tv0221Header;
    @NonNull
    public final TextView tv0222Header;
    @NonNull
    public final TextView tv0223Header;
    @NonNull
    public final TextView tv0224Header;
    @NonNull
    public final TextView tv0225Header;
    @NonNull
    public final TextView tv03Header;
    @NonNull
    public final TextView tvIntroHeader;
    @NonNull
    public final TextView tvTeamHeader;
    /**
     * Besides being exposed here, this frame has its tag cleared by the implementation and is one
     * of the three frames given a corner radius value on the first binding pass.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final View space;
    @NonNull
    public final View space02;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv0101;
    @NonNull
    public final TextView tv0102;
    @NonNull
    public final TextView tv0103;
    @NonNull
    public final TextView tv0104;
    @NonNull
    public final TextView tv0105;
    @NonNull
    public final TextView tv010502;
    @NonNull
    public final TextView tv0121;
    @NonNull
    public final TextView tv0122;
    @NonNull
    public final TextView tv0123;
    @NonNull
    public final TextView tv0124;
    @NonNull
    public final TextView tv0125;
    @NonNull
    public final TextView tv0141;
    @NonNull
    public final TextView tv0142;
    @NonNull
    public final TextView tv0143;
    @NonNull
    public final TextView tv0144;
    @NonNull
    public final TextView tv0145;
    @NonNull
    public final TextView tv0146;
    @NonNull
    public final TextView tv0201;
    @NonNull
    public final TextView tv0202;
    @NonNull
    public final TextView tv0203;
    @NonNull
    public final TextView tv0204;
    @NonNull
    public final TextView tv0205;
    @NonNull
    public final TextView tv020502;
    @NonNull
    public final TextView tv0221;
    @NonNull
    public final TextView tv0222;
    @NonNull
    public final TextView tv0223;
    @NonNull
    public final TextView tv0224;
    @NonNull
    public final TextView tv0225;
    @NonNull
    public final TextView tv0301;
    @NonNull
    public final TextView tv0302;
    @NonNull
    public final TextView tv0303;
    @NonNull
    public final TextView tv0304;
    @NonNull
    public final TextView tv0305;
    @NonNull
    public final TextView tv030502;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvTeam;
    /**
     * The three vProgress fields, like space and space02, are typed as plain View, so code using
     * them gets only View methods unless it casts.
     */
    @NonNull
    public final View vProgress01;
    @NonNull
    public final View vProgress02;
    @NonNull
    public final View vProgress03;

    /**
     * Nearly every parameter is a TextView, so the compiler cannot catch two swapped arguments; a
     * caller must pass views in exactly this order, or a field will hold the wrong view with no
     * error.
     */
    protected QuoteCoinIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView tv01Header, TextView tv0121Header, TextView tv0122Header,
                                    TextView tv0123Header, TextView tv0124Header, TextView tv0125Header,
                                    TextView tv0141Header, TextView tv0142Header, TextView tv0143Header,
                                    TextView tv0144Header, TextView tv0145Header, TextView tv0146Header,
                                    TextView tv02Header, TextView tv0221Header, TextView tv0222Header,
                                    TextView tv0223Header, TextView tv0224Header, TextView tv0225Header,
                                    TextView tv03Header, TextView tvIntroHeader, TextView tvTeamHeader,
                                    FrameLayout contentFrame, Guideline guideline, View space, View space02,
                                    TextView tv01, TextView tv0101, TextView tv0102, TextView tv0103,
                                    TextView tv0104, TextView tv0105, TextView tv010502, TextView tv0121,
                                    TextView tv0122, TextView tv0123, TextView tv0124, TextView tv0125,
                                    TextView tv0141, TextView tv0142, TextView tv0143, TextView tv0144,
                                    TextView tv0145, TextView tv0146, TextView tv0201, TextView tv0202,
                                    TextView tv0203, TextView tv0204, TextView tv0205, TextView tv020502,
                                    TextView tv0221, TextView tv0222, TextView tv0223, TextView tv0224,
                                    TextView tv0225, TextView tv0301, TextView tv0302, TextView tv0303,
                                    TextView tv0304, TextView tv0305, TextView tv030502, TextView tvIntro,
                                    TextView tvTeam, View vProgress01, View vProgress02,
                                    View vProgress03) {
        // _localFieldCount tells the base class how many observable fields it tracks; the shown
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Values are stored as given with no null check; the @NonNull annotations document intent
        // but are not enforced at runtime.
        this.tv01Header = tv01Header;
        this.tv0121Header = tv0121Header;
        this.tv0122Header = tv0122Header;
        this.tv0123Header = tv0123Header;
        this.tv0124Header = tv0124Header;
        this.tv0125Header = tv0125Header;
        this.tv0141Header = tv0141Header;
        this.tv0142Header = tv0142Header;
        this.tv0143Header = tv0143Header;
        this.tv0144Header = tv0144Header;
        this.tv0145Header = tv0145Header;
        this.tv0146Header = tv0146Header;
        this.tv02Header = tv02Header;
        this.tv0221Header = tv0221Header;
        this.tv0222Header = tv0222Header;
        this.tv0223Header = tv0223Header;
        this.tv0224Header = tv0224Header;
        this.tv0225Header = tv0225Header;
        this.tv03Header = tv03Header;
        this.tvIntroHeader = tvIntroHeader;
        this.tvTeamHeader = tvTeamHeader;
        this.contentFrame = contentFrame;
        this.guideline = guideline;
        this.space = space;
        this.space02 = space02;
        this.tv01 = tv01;
        this.tv0101 = tv0101;
        this.tv0102 = tv0102;
        this.tv0103 = tv0103;
        this.tv0104 = tv0104;
        this.tv0105 = tv0105;
        this.tv010502 = tv010502;
        this.tv0121 = tv0121;
        this.tv0122 = tv0122;
        this.tv0123 = tv0123;
        this.tv0124 = tv0124;
        this.tv0125 = tv0125;
        this.tv0141 = tv0141;
        this.tv0142 = tv0142;
        this.tv0143 = tv0143;
        this.tv0144 = tv0144;
        this.tv0145 = tv0145;
        this.tv0146 = tv0146;
        this.tv0201 = tv0201;
        this.tv0202 = tv0202;
        this.tv0203 = tv0203;
        this.tv0204 = tv0204;
        this.tv0205 = tv0205;
        this.tv020502 = tv020502;
        this.tv0221 = tv0221;
        this.tv0222 = tv0222;
        this.tv0223 = tv0223;
        this.tv0224 = tv0224;
        this.tv0225 = tv0225;
        this.tv0301 = tv0301;
        this.tv0302 = tv0302;
        this.tv0303 = tv0303;
        this.tv0304 = tv0304;
        this.tv0305 = tv0305;
        this.tv030502 = tv030502;
        this.tvIntro = tvIntro;
        this.tvTeam = tvTeam;
        this.vProgress01 = vProgress01;
        this.vProgress02 = vProgress02;
        this.vProgress03 = vProgress03;
    }

    /**
     * Uses the default DataBindingComponent; as with LayoutInflater, root supplies layout
     * parameters and receives the inflated view only when attachToRoot is true.
     */
    @NonNull
    public static QuoteCoinIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteCoinIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.quote_coin_intro and returns the binding made for it
        // typed as ViewDataBinding, hence the cast to this class.
        return (QuoteCoinIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quote_coin_intro, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it to a
     * hierarchy itself.
     */
    @NonNull
    public static QuoteCoinIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteCoinIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout root's XML layout parameters are not
        // resolved against any parent.
        return (QuoteCoinIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quote_coin_intro, null, false, component);
    }

    /**
     * For a view already inflated from quote_coin_intro by other means, this builds the binding
     * around it instead of inflating again.
     */
    public static QuoteCoinIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteCoinIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited static bind with the layout id, which picks the binding class
        // registered for that layout; the result is cast to this type.
        return (QuoteCoinIntroBinding) bind(component, view, R.layout.quote_coin_intro);
    }
}
