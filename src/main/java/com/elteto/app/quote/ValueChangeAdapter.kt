/*
 * Binds each Quote to a market-value ranking row showing the name, formatted value, current rank,
 * previous rank and rank change. Tapping a row opens CurrencyActivity with the quote.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteValueChangeItemBinding
import com.elteto.util.formatChineseUnits
import com.elteto.util.loadImage
import org.jetbrains.anko.startActivity
import kotlin.math.absoluteValue

class ValueChangeAdapter(context: Context, list: MutableList<Quote>) : RecyclerAdapter<Quote, QuoteValueChangeItemBinding>(context, list) {
    
    override val layoutId get() = R.layout.quote_value_change_item
    
    @SuppressLint("SetTextI18n")
    override fun onBindData(holder: RecyclerHolder<QuoteValueChangeItemBinding>, position: Int, quote: Quote) {
        // data
        holder.binding.ivIcon.loadImage(quote.icon)
        holder.binding.tv0101.text = quote.name
        holder.binding.tv0102.text = "市值 ${quote.value.formatChineseUnits()}"
        holder.binding.tv0201.text = "${quote.valueRank}"
        // A null previous rank shows a dash here and also in the change column.
        holder.binding.tv0301.text = "${quote.valueRankLast ?: "-"}"
        // The change is shown without its sign, and selected (rise) or activated (fall) state
        // carries the direction. For example, a diff of -3 shows 3, sets activated, and turns the
        // arrow 180 degrees.
        holder.binding.tv0401.text = quote.valueRankLast?.let {
            "${quote.valueRankDiff?.absoluteValue ?: "-"}"
        } ?: "-"
        // A null diff counts as 0, so neither state is set.
        holder.binding.tv0401.isSelected = (quote.valueRankDiff ?: 0) > 0
        holder.binding.tv0401.isActivated = (quote.valueRankDiff ?: 0) < 0
        // INVISIBLE keeps the arrow's space in the layout when the rank is unchanged or unknown.
        holder.binding.ivArrow.visibility = if ((quote.valueRankDiff ?: 0) == 0) View.INVISIBLE else View.VISIBLE
        holder.binding.ivArrow.rotation = if ((quote.valueRankDiff ?: 0) < 0) 180f else 0f
        holder.binding.ivArrow.isSelected = (quote.valueRankDiff ?: 0) > 0
        holder.binding.ivArrow.isActivated = (quote.valueRankDiff ?: 0) < 0
        // actions
        holder.binding.root.setOnClickListener {
            context.startActivity<CurrencyActivity>(
                    "quote" to quote
            )
        }
    }
}
