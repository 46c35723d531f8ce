/*
 * Pushes a CalendarEvent's custom logo, custom name and title into the details item views.
 * setEvent stores the event, ORs bit 0x1 into mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings then takes and clears the flags under the lock and
 * writes to the views. The logo's corner radius is applied only when bit 0x2 is set, while the
 * logo and texts are rebound when either bit is set. The constructor maps the four views and calls
 * invalidateAll, so the first pass binds everything.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.app.hot.CalendarEvent;
import com.elteto.base.BindingAdaptersKt;

public class HotCalendarDetailsItemBindingImpl extends HotCalendarDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HotCalendarDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 are the logo,
        // custom name and title views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotCalendarDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.logoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.customNameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass runs both the corner
        // radius step and the event step.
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
        // 11 must equal the id passed to notifyPropertyChanged in setEvent. Any other id returns
        // false and changes nothing.
        if (11 == variableId) {
            setEvent((CalendarEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable CalendarEvent Event) {
        this.event = Event;
        synchronized(this) {
            // The OR keeps a pending 0x2, so an event set before the first pass still gets the
            // corner radius.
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
            // Because the flags are taken and cleared under the lock, a setEvent during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarEvent event = this.event;
            // read Event.CustomLogo
            String eventCustomLogo = null;
            // read Event.Title
            String eventTitle = null;
            // read Event.CustomName
            String eventCustomName = null;

            if ((dirtyFlags & 0x3L) != 0) {



                    // A null event leaves all three strings null, so the logo and both texts are
                    // bound to null rather than keeping the previous event's values.
                    if (event != null) {
                        // read Event.CustomLogo
                        eventCustomLogo = event.getCustomLogo();
                        // read Event.Title
                        eventTitle = event.getTitle();
                        // read Event.CustomName
                        eventCustomName = event.getCustomName();
                    }
            }
        if ((dirtyFlags & 0x2L) != 0) {

                // Example: flags of 0x1 from setEvent alone skip this step, while flags of 0x2 or
                // 0x3 run it.
                BindingAdaptersKt.setCornerRadius(this.logoImage, -1f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdaptersKt.bindAvatar(this.logoImage, eventCustomLogo);
            TextViewBindingAdapter.setText(this.customNameText, eventCustomName);
            TextViewBindingAdapter.setText(this.titleText, eventTitle);
        }
    }
    // dirty flags: 0x1 event changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
