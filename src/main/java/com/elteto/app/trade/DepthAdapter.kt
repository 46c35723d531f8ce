/*
 * Binds order-book depth rows, showing price and volume. A null item shows "- -" and ignores
 * clicks. isBid sets exactly one of the selected and activated states, so state-based resources
 * can tell bids from asks.
 */
package com.elteto.app.trade

import android.content.Context
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.TradeDepthItemBinding

class DepthAdapter(context: Context,
                   list: MutableList<OrderModel2>,
                   val isBid: Boolean,
                   val itemCallback: (OrderModel2) -> Unit)
    : RecyclerAdapter<OrderModel2?, TradeDepthItemBinding>(context, list) {

    override val layoutId get() = R.layout.trade_depth_item

    override fun onBindData(holder: RecyclerHolder<TradeDepthItemBinding>, position: Int, item: OrderModel2?) {
        holder.binding.tvPrice.text = item?.priceExt ?: "- -"
        holder.binding.tvPrice.isSelected = isBid
        holder.binding.tvPrice.isActivated = !isBid
        holder.binding.tvNum.text = item?.volumeExt02 ?: "- -"
        // The listener is set on every bind, so a recycled view calls back with its current item.
        holder.binding.root.setOnClickListener { item?.let { itemCallback.invoke(it) } }
    }
}
