/*
 * Shows Quote rows through the base RecyclerAdapter using data binding. Column tv0102 is set
 * visible or gone once, when each holder is created, based on isCoin, so onBindData never touches
 * it and only assigns the quote before flushing the binding.
 */
package com.elteto.app.quote

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteCoinFundItemBinding

class CoinFundAdapter(context: Context, list: MutableList<Quote>, private val isCoin: Boolean) : RecyclerAdapter<Quote, QuoteCoinFundItemBinding>(context, list) {
    override val layoutId: Int get() {
        return R.layout.quote_coin_fund_item
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, viewType)
        // The type check leaves holders with any other binding type untouched.
        if (holder.binding is QuoteCoinFundItemBinding) {
            (holder.binding as QuoteCoinFundItemBinding).tv0102.visibility = if (isCoin) View.VISIBLE else View.GONE
        }
        return holder
    }

    override fun onBindData(holder: RecyclerHolder<QuoteCoinFundItemBinding>, position: Int, item: Quote) {
        holder.binding.quote = item
        holder.binding.executePendingBindings()
    }
}
