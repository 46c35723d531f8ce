/*
 * Keeps a list-item layout in step with one Flash object: an image loaded from its exchangeIcon,
 * its source, title, content and time text, and two checkboxes showing the up and down counts and
 * selections. setFlash registers the object in observed slot 0, and each property change on it
 * reaches onChangeFlash, which sets one bit of mDirtyFlags. executeBindings later takes those bits
 * under the lock and writes only the views whose mask they hit. Bit 0x20, set by invalidateAll, is
 * in every mask, so a full pass also installs the corner radius and the checkbox listeners. The
 * two inverse listeners write user clicks on the checkboxes back into Flash.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class HotNoticeListItemBindingImpl extends HotNoticeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by id: ivShare lands in slot 8 of the array
        // mapBindings fills, while the other slots come from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShare, 8);
    }

    /**
     * Bits: 0x1 is the Flash reference or all of its properties, 0x2 upSelected, 0x4 upCountExt,
     * 0x8 downSelected, 0x10 downCountExt and 0x20 a full rebind. It starts with every bit set,
     * then the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final TextView sourceView;

    public HotNoticeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root is at 0, the tagged views are at 1 to 7 and ivShare is at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HotNoticeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which setFlash uses to observe the Flash.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[5]
                , (CheckBox) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (CheckBox) bindings[6]
        );
        this.imageView1.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.sourceView = (TextView) bindings[2];
        this.sourceView.setTag(null);
        this.textView1.setTag(null);
        this.checkBox1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.checkBox2.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x20 alone already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the variable id for flash. Any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (11 == variableId) {
            setFlash((com.elteto.app.hot.Flash) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlash(@Nullable com.elteto.app.hot.Flash Flash) {
        // Moves the change listener in slot 0 from the previous Flash to this one, so edits on the
        // old object no longer mark this binding dirty.
        updateRegistration(0, Flash);
        this.flash = Flash;
        synchronized (this) {
            // Bit 0x1 is in every read mask, so replacing the object re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFlash((com.elteto.app.hot.Flash) object, fieldId);
        }
        return false;
    }

    // Each generated property id marks the dirty flag of the bindings that read that property.
    private boolean onChangeFlash(com.elteto.app.hot.Flash Flash, int fieldId) {
        // Id 0 means the whole object changed, so it uses the same bit as replacing the object.
        // For example, a change with id 15 sets 0x2, which only the 0x23 mask matches, so only
        // checkBox2's checked state is re-read and re-applied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and zeroed inside the lock. A change that arrives while the views
            // are being written therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flashExchangeIcon = null;
        int flashContentMaxLines = 0;
        boolean flashDownSelected = false;
        java.lang.String flashTitle = null;
        java.lang.String flashContent = null;
        java.lang.String flashDownCountExt = null;
        boolean flashUpSelected = false;
        java.lang.String flashSource = null;
        com.elteto.app.hot.Flash flash = this.flash;
        java.lang.String flashTimeTypeExt = null;
        java.lang.String flashUpCountExt = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // These six properties have no bit of their own. They are re-read only when the Flash
            // is replaced, when it notifies id 0, or on a full pass.
            if (((dirtyFlags & 0x21L) != 0)) {
                if (flash != null) {
                    // read flash.title
                    flashTitle = flash.getTitle();
                    // read flash.content
                    flashContent = flash.getContent();
                    // read flash.timeTypeExt
                    flashTimeTypeExt = flash.getTimeTypeExt();
                    // read flash.source
                    flashSource = flash.getSource();
                    // read flash.exchangeIcon
                    flashExchangeIcon = flash.getExchangeIcon();
                    // read flash.contentMaxLines
                    flashContentMaxLines = flash.getContentMaxLines();
                }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                if (flash != null) {
                    // read flash.upSelected
                    flashUpSelected = flash.getUpSelected();
                }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                if (flash != null) {
                    // read flash.downCountExt
                    flashDownCountExt = flash.getDownCountExt();
                }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                if (flash != null) {
                    // read flash.downSelected
                    flashDownSelected = flash.getDownSelected();
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                if (flash != null) {
                    // read flash.upCountExt
                    flashUpCountExt = flash.getUpCountExt();
                }
            }
        }
        // This runs only on a full pass, since these calls don't depend on Flash. setListeners
        // passes no OnCheckedChangeListener, only the inverse listener, so clicks reach Flash
        // through downCheckedListener and upCheckedListener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.elteto.base.BindingAdaptersKt.setCornerRadius(this.imageView1, -1.0f);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox1, (android.widget.CompoundButton.OnCheckedChangeListener)null, downCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox2, (android.widget.CompoundButton.OnCheckedChangeListener)null, upCheckedListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.elteto.base.BindingAdaptersKt.bindAvatar(this.imageView1, flashExchangeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, flashSource);
            this.textView1.setMaxLines(flashContentMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, flashContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, flashTimeTypeExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, flashTitle);
        }
        // checkBox1 carries the down state and count, and checkBox2 the up state and count. Each
        // is re-applied only when its own bit, the Flash bit or the full bit is set.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox1, flashDownSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox1, flashDownCountExt);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, flashUpSelected);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox2, flashUpCountExt);
        }
    }
    // Inverse binding listeners
    private InverseBindingListener downCheckedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Writes the checkbox state back to flash.downSelected
            boolean value = checkBox1.isChecked();
            // The field is read at click time, so the value reaches whichever Flash is current;
            // with no Flash the click is dropped.
            com.elteto.app.hot.Flash flashInstance = flash;
            boolean flashNotNull = (flashInstance) != (null);
            if (flashNotNull) {
                flashInstance.setDownSelected(value);
            }
        }
    };
    private InverseBindingListener upCheckedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Writes the checkbox state back to flash.upSelected
            boolean value = checkBox2.isChecked();
            com.elteto.app.hot.Flash flashInstance = flash;
            boolean flashNotNull = (flashInstance) != (null);
            if (flashNotNull) {
                flashInstance.setUpSelected(value);
            }
        }
    };
}
