/*
 * Binds rows that each pair two optional orders, index 0 on the left and index 1 on the right,
 * into depth item views. Each side shows its price and count as text, plus a background bar whose
 * width reflects that count relative to the largest count in the list. updateMaxCount must run
 * after the list changes so the bars rescale, and it also redraws every row.
 */
package com.elteto.app.quote

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteDepthItemBinding
import com.elteto.util.formatDecimal
import kotlin.math.max

class DepthAdapter(context: Context, list: List<Array<OrderModel?>>) :
    RecyclerAdapter<Array<OrderModel?>, QuoteDepthItemBinding>(context, list) {
    /**
     * Largest single-side count across all rows, used as the denominator for bar widths; starts at
     * zero.
     */
    private var maxCount: Double = 0.0
    override val layoutId: Int get() = R.layout.quote_depth_item

    fun updateMaxCount() {
        // Takes the bigger side of each row, then the overall maximum, with missing orders counted
        // as zero; for example rows (5, 3) and (null, 8) give 8, and an empty list gives 0.0.
        maxCount = this.list.map {
            max((it[0]?.count ?: 0.0), (it[1]?.count ?: 0.0))
        }.maxOrNull() ?: 0.0
        notifyDataSetChanged()
    }

    override fun onBindData(
        holder: RecyclerHolder<QuoteDepthItemBinding>,
        position: Int,
        data: Array<OrderModel?>
    ) {
        data[0]?.let {
            holder.binding.tvPriceL.text = it.price.formatDecimal()
            holder.binding.tvCountL.text = it.count.formatDecimal()
            // background bar spans up to half the row, scaled by the largest count
            val params = holder.binding.vBGL.layoutParams as ConstraintLayout.LayoutParams
            // A count of 4 against maxCount 8 yields 0.25, so the bar fills a quarter of the row
            // width.
            params.matchConstraintPercentWidth = 0.5f * (it.count / maxCount).toFloat()
            holder.binding.vBGL.layoutParams = params
        } ?: run {
            // Empty sides clear their text and collapse the bar so a recycled holder never keeps
            // the previous row's values.
            holder.binding.tvPriceL.text = ""
            holder.binding.tvCountL.text = ""
            val params = holder.binding.vBGL.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = 0f
            holder.binding.vBGL.layoutParams = params
        }
        // The right side repeats the left side's logic using its own views.
        data[1]?.let {
            holder.binding.tvPriceR.text = it.price.formatDecimal()
            holder.binding.tvCountR.text = it.count.formatDecimal()
            val params = holder.binding.vBGR.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = 0.5f * (it.count / maxCount).toFloat()
            holder.binding.vBGR.layoutParams = params
        } ?: run {
            holder.binding.tvPriceR.text = ""
            holder.binding.tvCountR.text = ""
            val params = holder.binding.vBGR.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = 0f
            holder.binding.vBGR.layoutParams = params
        }
    }
}
