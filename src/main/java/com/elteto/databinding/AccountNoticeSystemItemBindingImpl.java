/*
 * Binds one system-notice row to a SysNotice. setNotice registers the notice for change
 * notifications, sets dirty bit 0x1 and requests a rebind; executeBindings then writes the title,
 * time text, dot visibility, content line limit and linkified content into the views. The dot,
 * time and content views are kept privately here rather than in the parent binding. A change
 * reported by the notice itself under field id 0 also marks the row dirty, and bit 0x2 marks a
 * full refresh from invalidateAll.
 */
package com.elteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public class AccountNoticeSystemItemBindingImpl extends AccountNoticeSystemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.ivIcon to slot 5, so mapBindings finds the icon by id instead of by binding
        // tag; that is why iconView is the one view whose tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 5);
    }
    // views
    @NonNull
    private final android.view.View dotView;
    @NonNull
    private final android.widget.TextView addTimeText;
    @NonNull
    private final android.widget.TextView contentText;

    public AccountNoticeSystemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the container, which is also the root, 1 to 4 are the tagged title, dot,
        // time and content views, and 5 is the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountNoticeSystemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved so the notice can be observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.dotView = (android.view.View) bindings[2];
        this.dotView.setTag(null);
        this.addTimeText = (android.widget.TextView) bindings[3];
        this.addTimeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit over the all-ones initial value so the next pass
                // rereads everything.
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
        switch (variableId) {
            // Only id 11 is recognised; any other id returns false.
            case 11 :
                setNotice((com.elteto.app.account.SysNotice) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.elteto.app.account.SysNotice _notice) {
        // Registering slot 0 on the new notice releases the listener on the previous one; a null
        // notice just removes the registration.
        updateRegistration(0, _notice);
        this.notice = _notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotice((com.elteto.app.account.SysNotice) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty; any other field id returns false and triggers no
     * rebind.
     */
    private boolean onChangeNotice(com.elteto.app.account.SysNotice Notice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags together under the lock, so a change made during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.app.account.SysNotice Notice = this.notice;
        java.lang.String NoticeTitle = null;
        int NoticeDotVisible = 0;
        java.lang.String NoticeAddTimeStr = null;
        java.lang.String NoticeContent = null;
        int NoticeContentMaxLines = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice the dot visibility stays 0 (View.VISIBLE), the line limit
                // stays 0, and title, time and content stay null.
                if (Notice != null) {
                    // read Notice.title
                    NoticeTitle = Notice.getTitle();
                    // read Notice.dotVisible
                    NoticeDotVisible = Notice.getDotVisible();
                    // read Notice.addTimeStr
                    NoticeAddTimeStr = Notice.getAddTimeStr();
                    // read Notice.content
                    NoticeContent = Notice.getContent();
                    // read Notice.contentMaxLines
                    NoticeContentMaxLines = Notice.getContentMaxLines();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dotView.setVisibility(NoticeDotVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeText, NoticeAddTimeStr);
            // The line limit is applied before the content text is set.
            this.contentText.setMaxLines(NoticeContentMaxLines);
            // The content goes through linkifyText instead of plain setText.
            com.elteto.base.BindingAdaptersKt.linkifyText(this.contentText, NoticeContent, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, NoticeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
