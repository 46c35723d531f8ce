/*
 * Concrete binding that loads the Img model's URL into the item's image view. setImg stores the
 * model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the mask, and when either bit is set it reads img.getUrl and passes the result to the bindUrl
 * adapter. onFieldChange always returns false and the local field count is 0, so only a new setImg
 * call or invalidateAll causes a rebind.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.app.square.Img;
import com.elteto.base.BindingAdaptersKt;

public class SquareDiscussTweetsImgItemBindingImpl extends SquareDiscussTweetsImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the two slots are the root (0) and the tagged image view
        // (1), matching the size 2 given to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SquareDiscussTweetsImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SquareDiscussTweetsImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The image view stays private because only executeBindings writes to it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the Img variable; any other id returns false.
        if (11 == variableId) {
            setImg((Img) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImg(@Nullable Img Img) {
        this.mImg = Img;
        synchronized(this) {
            // Bit 0x1 records that the model was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = null;
        // img
        Img img = mImg;

        // 0x3 covers model replaced (0x1) and invalidate all (0x2); for example, the first pass
        // after construction sees only 0x2 and still reads the URL. With a null model imgUrl stays
        // null, and null is passed to bindUrl.
        if ((dirtyFlags & 0x3L) != 0) {
            if (img != null) {
                imgUrl = img.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindUrl(this.mboundView1, imgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): img
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
