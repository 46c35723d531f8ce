/*
 * Binds each depth row, an array whose entries 0 and 1 fill the left and right price and count
 * columns. When RateHold.isCnyOrUsd holds, prices go through formatWithMaxDigits with the current
 * rate; otherwise they use formatDecimal. Counts always use formatDecimal.
 */
package com.elteto.app.quote

import android.content.Context
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuotePairDepthItemBinding
import com.elteto.util.formatDecimal
import com.elteto.util.formatWithMaxDigits

class PairDepthAdapter(context: Context, list: List<Array<OrderModel?>>) : RecyclerAdapter<Array<OrderModel?>, QuotePairDepthItemBinding>(context, list) {

    override val layoutId = R.layout.quote_pair_depth_item

    override fun onBindData(holder: RecyclerHolder<QuotePairDepthItemBinding>, position: Int, item: Array<OrderModel?>) {
        // The item needs at least two entries, because a shorter array throws on index access.
        with(item[0]) {
            if (this != null) {
                if (RateHold.isCnyOrUsd)
                    holder.binding.tvPriceL.text = formatWithMaxDigits(price, rate = RateHold.current.rate)
                else
                    holder.binding.tvPriceL.text = price.formatDecimal()
                holder.binding.tvCountL.text = count.formatDecimal()
            } else {
                // A null side blanks both of its columns so a reused holder shows no text from an
                // earlier row.
                holder.binding.tvPriceL.text = ""
                holder.binding.tvCountL.text = ""
            }
        }
        with(item[1]) {
            if (this != null) {
                if (RateHold.isCnyOrUsd)
                    holder.binding.tvPriceR.text = formatWithMaxDigits(price, rate = RateHold.current.rate)
                else
                    holder.binding.tvPriceR.text = price.formatDecimal()
                holder.binding.tvCountR.text = count.formatDecimal()
            } else {
                holder.binding.tvPriceR.text = ""
                holder.binding.tvCountR.text = ""
            }
        }
    }
}
