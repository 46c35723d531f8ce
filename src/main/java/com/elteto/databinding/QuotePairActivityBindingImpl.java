/*
 * Binds the views of the pair screen layout, including a header layout nested inside the app bar,
 * to the fields of QuotePairActivityBinding. The header binding is watched as local field 0: its
 * changes arrive in onFieldChange and set dirty bit 0x1, while invalidateAll sets bit 0x2 and also
 * invalidates the header. hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the header as well, so the two bindings stay in step. This binding itself holds no
 * variables.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.R;

public class QuotePairActivityBindingImpl extends QuotePairActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots; setIncludes says the view at slot 1 holds one include of
        // quote_pair_header, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"quote_pair_header"}, new int[]{2}, new int[]{R.layout.quote_pair_header});
        // Mapped views fill slots 3 to 21; slot 0 is the root, and slots 1 and 2 are the app bar
        // and the included header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivLast, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvSub, 6);
        sViewsWithIds.put(R.id.ivNext, 7);
        sViewsWithIds.put(R.id.ivCurrency, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.clCenter, 10);
        sViewsWithIds.put(R.id.magicIndicator, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.tabStare, 13);
        sViewsWithIds.put(R.id.ivDotStare, 14);
        sViewsWithIds.put(R.id.tabAlert, 15);
        sViewsWithIds.put(R.id.ivDotAlert, 16);
        sViewsWithIds.put(R.id.tabOptional, 17);
        sViewsWithIds.put(R.id.tabShare, 18);
        sViewsWithIds.put(R.id.tabTrade, 19);
        sViewsWithIds.put(R.id.barrierFirst, 20);
        sViewsWithIds.put(R.id.barrierSecond, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuotePairActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 matches the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private QuotePairActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the header binding; the views then follow
        // superclass order, e.g. barrierFirst from slot 20 before barrierSecond from slot 21.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.elteto.databinding.QuotePairHeaderBinding) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The app bar, which hosts the include, has its tag cleared along with the root's.
        this.appBarLayout.setTag(null);
        // Registers the header as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh redraws its views as well.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the header still counts as pending here.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header observe LiveData under the same lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.elteto.databinding.QuotePairHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.elteto.databinding.QuotePairHeaderBinding IncludeHeader, int fieldId) {
        // Only field id 0 from the header raises bit 0x1; other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings, so its views update in the same
        // pass even though this binding writes none itself.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
