/*
 * Binds each Quote to a stare row showing its time, pair name, exchange, category and price. The
 * category and price cells take their selected and activated states from the quote, and tapping a
 * row opens PairActivity for that quote.
 */
package com.elteto.app.quote

import android.content.Context
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteStareItemBinding
import com.elteto.util.formatHourMinute
import org.jetbrains.anko.startActivity

class StareAdapter(context: Context, list: MutableList<Quote>) : RecyclerAdapter<Quote, QuoteStareItemBinding>(context, list) {
    private val layoutRes = R.layout.quote_stare_item

    override val layoutId: Int get() = layoutRes

    override fun onBindData(holder: RecyclerHolder<QuoteStareItemBinding>, position: Int, item: Quote) {
        item.run {
            //时间
            holder.binding.tvTime.text = time.formatHourMinute()
            //左
            holder.binding.tvL.text = pairName
            //左下
            holder.binding.tvLB.text = exchange
            //中间
            holder.binding.tvC.text = category

            // The category and price cells read the same two flags, so they always show the same
            // state.
            holder.binding.tvC.isSelected = selectedExt4Stare
            holder.binding.tvC.isActivated = activatedExt4Stare
            //右边
            holder.binding.tvR.text = price4stare
            holder.binding.tvR.isSelected = selectedExt4Stare
            holder.binding.tvR.isActivated = activatedExt4Stare
            // The listener is set again on every bind, so a recycled row opens the quote it shows
            // now.
            holder.binding.root.setOnClickListener {
                // this@run is the bound item, passed as a one-element ArrayList under the "quotes"
                // extra.
                context.startActivity<PairActivity>("quotes" to arrayListOf(this@run))
            }
        }
    }
}
