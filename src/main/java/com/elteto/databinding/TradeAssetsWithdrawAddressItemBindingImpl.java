/*
 * Fills the item binding's labels from an Address. mapBindings locates five slots: the root and
 * the two labels by tag, and the two arrow views by id. setAddress, or setVariable with id 11,
 * stores the value, sets bit 0 and requests a rebind. executeBindings then copies the address and
 * remark strings into the two labels.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class TradeAssetsWithdrawAddressItemBindingImpl extends TradeAssetsWithdrawAddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id _vArrow fills slot 3, which the constructor passes on as hiddenArrow.
        sViewsWithIds.put(R.id._vArrow, 3);
        sViewsWithIds.put(R.id.vArrow, 4);
    }
    @NonNull
    private final ConstraintLayout layoutRoot;

    public TradeAssetsWithdrawAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeAssetsWithdrawAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, and onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Slots 1 and 2, the labels, are not in the id table, so their lookup tags are cleared
        // once they are mapped.
        this.tvAddress.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: address changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setAddress((com.elteto.app.trade.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.elteto.app.trade.Address Address) {
        mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same id that setVariable matches. Listeners on this binding hear of the change
        // before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setAddress that arrives during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvRemarkJavaLangStringAddressRemark = null;
        java.lang.String tvAddressJavaLangStringAddressAddress = null;
        com.elteto.app.trade.Address address = mAddress;

        // The mask 0x3 covers both bits, so either a new address (0x1) or invalidateAll (0x2)
        // causes both strings to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null address leaves both strings null, so both labels receive null text rather
                // than keeping their old values.
                if (address != null) {
                    // read address.remark
                    tvRemarkJavaLangStringAddressRemark = address.getRemark();
                    // read address.address
                    tvAddressJavaLangStringAddressAddress = address.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressJavaLangStringAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, tvRemarkJavaLangStringAddressRemark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
