/*
 * Shows a ListItemModel in a list row: the item's icon resource goes into an ImageView, and its
 * key goes into a TextView. setItem observes the item as local field 0, sets bit 0x1 and requests
 * a rebind. A property change reported by the item with id 0 also sets 0x1, and invalidateAll sets
 * 0x2. executeBindings reads the key and icon when either bit is set and pushes them to the views.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.base.BindingAdaptersKt;
import com.elteto.widget.ListItemModel;

public class IndexFragmentFuncItemBindingImpl extends IndexFragmentFuncItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, all three slots are found through binding
        // tags.
        includedLayouts = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView keyText;

    private long dirtyFlags = -1L;

    public IndexFragmentFuncItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are root 0, iconView 1 and keyText 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private IndexFragmentFuncItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, which setItem uses for the item.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0] /*rootLayout*/);

        this.iconView = (ImageView) bindings[1] /*iconView*/;
        this.iconView.setTag(null);
        this.keyText = (TextView) bindings[2] /*keyText*/;
        this.keyText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is bit 0x2, the full-invalidation bit that executeBindings tests along
            // with 0x1.
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the item variable, the same id that setItem passes to notifyPropertyChanged;
        // any other id returns false.
        if (11 == variableId) {
            setItem((ListItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ListItemModel Item) {
        // Re-registers field 0 on the new item, so changes from the old item stop reaching this
        // binding.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ListItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ListItemModel Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the item marks the row dirty; any other id returns false and
            // triggers no rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the item is null. For example, setItem(null) sets 0x1, and the views
        // receive icon resource 0 and null text.
        java.lang.String itemKey = null;
        int itemIconRes = 0;
        com.elteto.widget.ListItemModel item = this.item;

        // Mask 0x3 covers both an item change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.key
                    itemKey = item.getKey();
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindResImage(this.iconView, itemIconRes);
            // Text and icon are always set together, because both come from the same dirty bits.
            TextViewBindingAdapter.setText(this.keyText, itemKey);
        }
    }
}
