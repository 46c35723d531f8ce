/*
 * Binds each TabEditable item into one edit row and reports check box clicks through
 * clickListener, but only for tabs that are not stable.
 */
package com.elteto.app.quote

import android.content.Context
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteTabEditItemBinding

class TabEditAdapter<T : TabEditable>(context: Context, data: List<T>)
    : RecyclerAdapter<T, QuoteTabEditItemBinding>(context, data) {

    // Called with the adapter position and the item when a non-stable tab's check box is clicked
    var clickListener: ((Int, T) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.quote_tab_edit_item

    override fun onBindData(holder: RecyclerHolder<QuoteTabEditItemBinding>, position: Int, t: T) {
        with(holder.binding) {
            tabEditable = t
            // Applies the new item to the row right away, so a recycled row never shows the
            // previous item's values.
            executePendingBindings()

            checkBox.setOnClickListener {
                if (!t.tabStable)
                    // The position is read at click time, so it reflects moves and removals made
                    // since binding; TabEditPop subtracts the header count to index its list.
                    clickListener?.invoke(holder.adapterPosition, t)
            }
        }
    }

}
