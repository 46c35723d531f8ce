/*
 * Concrete binding for a feedback row that copies fields of a Feedback object into the row's
 * views. setFeedback stores the object, raises dirty bit 0x1, notifies listeners of property 11
 * and requests a rebind. executeBindings snapshots and clears the flags, then reads the message,
 * email text, add time and two visibility values from the current Feedback. It writes them to the
 * views whenever either the feedback bit or the invalidate-all bit is set.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.R;
import com.elteto.app.setting.Feedback;

public class SettingFeedbackItemBindingImpl extends SettingFeedbackItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only tvDel (slot 5) is found by id; slots 1 to 4 are found by binding tags, so the
        // constructor clears the tags on exactly those four views.
        viewsWithIds.put(R.id.tvDel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingFeedbackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private SettingFeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 message, 2 email, 3 imgs, 4 addTime, 5 delete.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgs.setTag(null);
        this.message.setTag(null);
        this.email.setTag(null);
        this.addTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the views are filled on the first pass even
        // before any Feedback is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11: variable id of feedback
        if (11 == variableId) {
            setFeedback((Feedback) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(@Nullable Feedback Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            // Bit 0x1 is OR-ed in rather than assigned, so a pending invalidate-all bit 0x2 is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Property id 11 matches the id checked in setVariable.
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
        java.lang.String feedbackEmailExt = null;
        java.lang.String feedbackAddtimestr = null;
        int feedbackEmailVisibleExt = 0;
        int feedbackImgsVisibleExt = 0;
        // Reading the field once into a local keeps every view in this pass consistent, even if
        // setFeedback runs concurrently.
        com.elteto.app.setting.Feedback feedback = mFeedback;
        java.lang.String feedbackMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feedback the defaults stay: null texts and visibility 0, which is
                // View.VISIBLE, so both conditional views show but are empty.
                if (feedback != null) {
                    // read feedback.message
                    feedbackMessage = feedback.getMessage();
                    // read feedback.emailVisibleExt
                    feedbackEmailVisibleExt = feedback.getEmailVisibleExt();
                    // read feedback.imgsVisibleExt
                    feedbackImgsVisibleExt = feedback.getImgsVisibleExt();
                    // read feedback.addtimestr
                    feedbackAddtimestr = feedback.getAddtimestr();
                    // read feedback.emailExt
                    feedbackEmailExt = feedback.getEmailExt();
                }
        }
        // Example: setFeedback yields flags 0x1, and 0x1 & 0x3 is nonzero, so all five view
        // updates run; invalidateAll alone yields 0x2, and 0x2 & 0x3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgs.setVisibility(feedbackImgsVisibleExt);
            TextViewBindingAdapter.setText(this.message, feedbackMessage);
            TextViewBindingAdapter.setText(this.email, feedbackEmailExt);
            this.email.setVisibility(feedbackEmailVisibleExt);
            TextViewBindingAdapter.setText(this.addTime, feedbackAddtimestr);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedback
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
