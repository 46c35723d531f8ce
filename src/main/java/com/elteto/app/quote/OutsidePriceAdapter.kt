/*
 * Binds `OutsidePriceModel` rows. Each row has a nested recycler listing the row's `childern` with
 * their own item layout.
 */
package com.elteto.app.quote

import android.content.Context
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteOutsidePriceItemBinding
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration

class OutsidePriceAdapter(context: Context, list: MutableList<OutsidePriceModel>) :
    RecyclerAdapter<OutsidePriceModel, QuoteOutsidePriceItemBinding>(context, list) {
    override val layoutId get() = R.layout.quote_outside_price_item

    override fun onBindData(
        holder: RecyclerHolder<QuoteOutsidePriceItemBinding>,
        position: Int,
        t: OutsidePriceModel
    ) {
        holder.binding.model = t
        holder.binding.executePendingBindings()
        val children = t.childern
        // Holders are reused, so a row without children must clear the adapter left by an earlier
        // row.
        if (children == null) holder.binding.recycler.adapter = null
        children?.let {
            // Adds the divider only once per recycler; without this check a reused holder would
            // stack dividers.
            if (holder.binding.recycler.itemDecorationCount == 0) {
                holder.binding.recycler.addItemDecoration(
                    DividerItemDecoration(
                        color = 0xffffffff.toInt(),
                        thickness = 13f.dp2px()
                    )
                )
            }
            // Gives the nested adapter its own mutable copy of the children.
            holder.binding.recycler.adapter =
                BindingAdapter(context, it.toMutableList(), R.layout.quote_outside_price_item_sub)
        }
    }
}
