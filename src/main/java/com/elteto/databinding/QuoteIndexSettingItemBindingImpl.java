/*
 * Keeps a row of views in step with a kline.KIndicatorModel.Item: a checkbox, a number field
 * hinted "min~max", add and delete image buttons, a key label, and tag views whose visibility
 * depends on whether the tag is null, empty or filled. setItem and property notices through
 * onChangeItem set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * object lock, reads only the item values each bit covers, and writes just the matching views. The
 * checkbox and the field also write user edits back into the item. Three click wrappers route taps
 * into _internalCallbackOnClick by source id, so the item acts on taps without holding any view.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing the listener interface lets each OnClickListener wrapper made in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class QuoteIndexSettingItemBindingImpl extends QuoteIndexSettingItemBinding implements com.elteto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all eleven bound views
        // by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public QuoteIndexSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array with indices 0 to 10: the root ConstraintLayout
        // sits at index 0 and the ten child views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuoteIndexSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, which is the item alone, registered under local
        // field 0 in setItem.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.Space) bindings[1]
            , (android.view.View) bindings[4]
        );
        // Binding tags are needed only while mapBindings runs, so each one is cleared once its
        // view has been found.
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        this.view5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.elteto.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.elteto.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.elteto.generated.callback.OnClickListener(this, 2);
        // Starting with the all-bindings flag makes the first pass attach the listeners and fill
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every test mask in
                // executeBindings either includes 0x10 or is reached through branch bits that the
                // 0x11 block sets.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: item
        if (1 == variableId) {
            setItem((kline.KIndicatorModel.Item) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kline.KIndicatorModel.Item Item) {
        // Moves the property listener from any previous item to this one under local field 0, so
        // later onChangeItem calls describe the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every item getter, not only the observed ones.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that its item property, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so no other id needs a flag.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((kline.KIndicatorModel.Item) object, fieldId);
        }
        return false;
    }
    /**
     * Turns item property ids into dirty bits: 0 (the whole item) becomes 0x1, 3 becomes 0x2, 4
     * becomes 0x4 and 2 becomes 0x8. Returning true asks for a rebind. Any other id returns false
     * and leaves the views as they are.
     */
    private boolean onChangeItem(kline.KIndicatorModel.Item Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.addEnable
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.value
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.delEnable
        else if (fieldId == 2) {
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
        // Taking a snapshot and clearing it under the lock means a change that lands during a pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemKey = null;
        java.lang.String itemTag = null;
        java.lang.String itemValue = null;
        java.lang.String itemMinMaxHint = null;
        int itemCanCheckVISIBLEViewGONE = 0;
        int itemHasValueVISIBLEViewGONE = 0;
        int tagNullViewVISIBLE = 0;
        int tagNotEmptyViewVISIBLE = 0;
        int tagEmptyViewVISIBLE = 0;
        boolean itemChecked = false;
        boolean itemAddEnable = false;
        boolean itemDelEnable = false;
        boolean tagNotNullFlag = false;
        boolean tagNullFlag = false;
        boolean tagIsEmpty = false;
        boolean tagNotEmpty = false;
        kline.KIndicatorModel.Item item = mItem;

        // 0x1f covers all five request bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11 means a new item or a full refresh. The getters that are not observed (min,
            // max, key, tag, checked, hasValue, canCheck) are read only here.
            if ((dirtyFlags & 0x11L) != 0) {
                int itemMin = 0;
                int itemMax = 0;
                boolean itemHasValue = false;
                boolean canCheckFlag = false;

                // With a null item every default stays: the hint is "0~0", the checkbox, field and
                // all three image views are GONE, key and tag text are null, and view3 is VISIBLE
                // because the tag counts as null.
                if (item != null) {
                    itemMin = item.getMin();
                    itemKey = item.getKey();
                    itemHasValue = item.hasValue();
                    itemMax = item.getMax();
                    canCheckFlag = item.canCheck();
                    itemTag = item.getTag();
                    itemChecked = item.isChecked();
                }

                // The branch bits set from here on live only in the local copy and record which
                // way each test went; 0x400 and 0x10000 are read again below.
                if (itemHasValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (canCheckFlag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // For min 5 and max 30 this gives "5~", and then the hint becomes "5~30".
                java.lang.String itemMinRange = itemMin + "~";
                itemHasValueVISIBLEViewGONE = ((itemHasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemCanCheckVISIBLEViewGONE = ((canCheckFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tagNotNullFlag = (itemTag) != (null);
                tagNullFlag = (itemTag) == (null);

                // 0x400L marks that item.tag.isEmpty() has to be read below
                if (tagNotNullFlag) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                if (tagNullFlag) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // hint shown as "min~max"
                itemMinMaxHint = itemMinRange + itemMax;
                tagNullViewVISIBLE = ((tagNullFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each observed property reloads on its own bit plus 0x1 or 0x10. A delEnable notice
            // sets only 0x8, so only isDelEnable is read and only imageView3 is touched.
            if (((dirtyFlags & 0x19L) != 0) && (item != null)) {
                    itemDelEnable = item.isDelEnable();
            }
            if (((dirtyFlags & 0x15L) != 0) && (item != null)) {
                    itemValue = item.getValue();
            }
            if (((dirtyFlags & 0x13L) != 0) && (item != null)) {
                    itemAddEnable = item.isAddEnable();
            }
        }
        // These bits are set together only when the tag is non-null in this pass, so isEmpty is
        // never called on null. tagNotEmpty needs both a tag and at least one character.
        if ((dirtyFlags & 0x10400L) != 0) {
                if (itemTag != null) {
                    tagIsEmpty = itemTag.isEmpty();
                }
                tagNotEmpty = ((dirtyFlags & 0x400L) != 0) && !tagIsEmpty;
        }
        // Tag "MA" shows textView and hides view4. Tag "" hides textView and shows view4. A null
        // tag hides both, and view3 shows instead.
        if ((dirtyFlags & 0x11L) != 0) {
                // without a tag neither the tag text nor the empty-tag view is shown
                if (!tagNotNullFlag) {
                    tagNotEmpty = false;
                    tagIsEmpty = false;
                }
                if (tagNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if (tagIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                tagNotEmptyViewVISIBLE = ((tagNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tagEmptyViewVISIBLE = ((tagIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Because tag, key, min, max and checked are not observed, a change to them appears only
        // after setItem, a whole-item notice or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            this.checkBox.setVisibility(itemCanCheckVISIBLEViewGONE);
            this.editText.setHint(itemMinMaxHint);
            this.editText.setVisibility(itemHasValueVISIBLEViewGONE);
            this.imageView.setVisibility(itemHasValueVISIBLEViewGONE);
            this.imageView2.setVisibility(itemCanCheckVISIBLEViewGONE);
            this.imageView3.setVisibility(itemHasValueVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textView, itemTag);
            this.textView.setVisibility(tagNotEmptyViewVISIBLE);
            TextViewBindingAdapter.setText(this.textView2, itemKey);
            this.view3.setVisibility(tagNullViewVISIBLE);
            this.view4.setVisibility(tagEmptyViewVISIBLE);
        }
        // 0x10 comes only from invalidateAll, so listeners are set on each full refresh. On the
        // first pass the checkbox value above is written before its change listener is attached.
        if ((dirtyFlags & 0x10L) != 0) {
            // two-way binding of item.checked and item.value, click listeners
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, valueListener);
            this.imageView.setOnClickListener(mCallback3);
            this.imageView3.setOnClickListener(mCallback4);
            this.view5.setOnClickListener(mCallback2);
        }
        // 0x15 reloads the field text for a value notice, a new item or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.editText, itemValue);
        }
        // The add button is enabled from addEnable on bit 0x2, a new item or a full refresh.
        if ((dirtyFlags & 0x13L) != 0) {
            this.imageView.setEnabled(itemAddEnable);
        }
        // The delete button is enabled from delEnable on bit 0x8, a new item or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            this.imageView3.setEnabled(itemDelEnable);
        }
    }
    // Inverse of: item.checked = checkBox.isChecked()
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                    // User toggles flow back into the item. With no item set, the new state is
                    // dropped and stays only on the checkbox.
                    boolean checked = checkBox.isChecked();
                    kline.KIndicatorModel.Item item = mItem;
                    if (item != null) {
                        item.setChecked(checked);
                    }
        }
    };
    // Inverse of: item.value = text of editText
    private androidx.databinding.InverseBindingListener valueListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                    // Each text edit is copied into item.value as a string. With no item set, the
                    // text stays only in the field.
                    java.lang.String value = TextViewBindingAdapter.getTextString(editText);
                    kline.KIndicatorModel.Item item = mItem;
                    if (item != null) {
                        item.setValue(value);
                    }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Id 1 clicks the checkbox itself, so a tap on view5 toggles it and checkedListener then
        // stores the new state in the item. Ids 2 and 3 hand add and delete to the item and do
        // nothing while no item is set.
        switch(sourceId) {
            case 1: {
                if (this.checkBox != null) {
                    this.checkBox.performClick();
                }
                break;
            }
            case 2: {
                kline.KIndicatorModel.Item item = mItem;
                if (item != null) {
                    item.onAddClick();
                }
                break;
            }
            case 3: {
                kline.KIndicatorModel.Item item = mItem;
                if (item != null) {
                    item.onDelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.addEnable
        flag 2 (0x4L): item.value
        flag 3 (0x8L): item.delEnable
        flag 4 (0x10L): all bindings (invalidateAll)
    flag mapping end*/
}
