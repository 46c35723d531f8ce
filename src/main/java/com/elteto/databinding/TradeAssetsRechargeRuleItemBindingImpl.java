/*
 * Finds a root LinearLayout and two TextViews by their binding tags and fills them from the
 * RuleItem. setRule and invalidateAll set bits in a dirty mask and request a rebind.
 * executeBindings clears the mask under lock, then copies the item's position into the title and
 * its text into the subtitle. A null RuleItem sets both texts to null.
 */
package com.elteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.app.trade.RuleItem;

public class TradeAssetsRechargeRuleItemBindingImpl extends TradeAssetsRechargeRuleItemBinding {
    // included layout variables
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three come from binding tags, hence three slots in
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView subtitle;

    {
        // Runs before the rest of the constructor, so hasPendingBindings reports true from the
        // start; invalidateAll then sets the mask to 2.
        this.mDirtyFlags = -1L;
    }

    public TradeAssetsRechargeRuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, TradeAssetsRechargeRuleItemBindingImpl.mapBindings(bindingComponent, root, 3, TradeAssetsRechargeRuleItemBindingImpl.sIncludes, TradeAssetsRechargeRuleItemBindingImpl.sViewsWithIds));
    }

    private TradeAssetsRechargeRuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the title and 2 the subtitle, matching the order mapBindings
        // filled.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        // Attaches this binding to the root view so a later bind on that view finds it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; it passes the 0x3 test in executeBindings, so both texts
            // are rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11 is accepted; other ids return false without touching mRule.
        if (11 == variableId) {
            this.setRule((RuleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRule(@Nullable RuleItem rule) {
        this.mRule = rule;
        synchronized (this) {
            // Set under lock so the bit is not lost if executeBindings clears the mask at the same
            // time.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String subtitle;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the mask in one locked step; bits set afterwards trigger a
            // later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RuleItem rule = this.mRule;
        String title = null;
        long n = dirtyFlags & 0x3L;
        subtitle = null;
        // The title comes from getPosition and the subtitle from getText; for example, an item
        // with position "1" and text "Min amount" shows "1" above "Min amount".
        if (n != 0L && rule != null) {
            subtitle = rule.getText();
            title = rule.getPosition();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the RuleItem are not observed, so the row refreshes only when setRule is
        // called again.
        return false;
    }
}
