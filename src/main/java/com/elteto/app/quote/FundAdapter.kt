/*
 * Binds Quote rows whose metric columns sit in a horizontal strip that scrolls in step with the
 * list. Holder creation sets icon visibility from the fixed currencyMode flag and adds each row's
 * strip to the recycler's attachViews, held weakly. Binding fills the text, marks positive values
 * selected and negative ones activated, and copies recycler.offset into the strip. currencyMode
 * also picks which Quote fields label the row and which screen a tap opens.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteFundItemBinding
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.loadImage
import com.elteto.widget.RecyclerViewMultiOrientationExt
import java.lang.ref.WeakReference
import org.jetbrains.anko.startActivity

class FundAdapter(context: Context, list: List<Quote>,
                  private val currencyMode: Boolean,
                  private val recycler: RecyclerViewMultiOrientationExt) :
        RecyclerAdapter<Quote, QuoteFundItemBinding>(context, list) {

    override val layoutId = R.layout.quote_fund_item

    override fun createHolder(parent: ViewGroup, i: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, i)
        (holder.binding as? QuoteFundItemBinding)?.let { binding ->
            binding.ivIcon.visibility = if (currencyMode) View.VISIBLE else View.GONE
            // Register the horizontal row so it scrolls together with the list header
            binding.llScroll.also { recycler.attachViews.add(WeakReference(it)) }
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindData(holder: RecyclerHolder<QuoteFundItemBinding>, position: Int, quote: Quote) {
        if (currencyMode) {
            holder.binding.ivIcon.loadImage(quote.icon, isAvatar = true)
        }
        holder.binding.tvTitle.text = if (currencyMode) quote.name else quote.pairName
        holder.binding.tvSub.text = if (currencyMode) quote.nameFull else quote.exchange

        holder.binding.tv01.text = quote.netInflow.formatChineseUnits()
        // Positive sets isSelected, negative isActivated; zero, e.g. netInflow 0.0, leaves both
        // false.
        holder.binding.tv01.isSelected = quote.netInflow > 0
        holder.binding.tv01.isActivated = quote.netInflow < 0

        holder.binding.tv02.text = quote.netInflowRateExt
        // The rate column follows the sign of netInflow, not of its own text.
        holder.binding.tv02.isSelected = quote.netInflow > 0
        holder.binding.tv02.isActivated = quote.netInflow < 0

        holder.binding.tv03.text = quote.changeRateExt
        holder.binding.tv03.isSelected = quote.changeRate > 0
        holder.binding.tv03.isActivated = quote.changeRate < 0

        holder.binding.tv04.text = quote.priceCny.formatWithMaxDigits()
        // The price follows the sign of changeRate.
        holder.binding.tv04.isSelected = quote.changeRate > 0
        holder.binding.tv04.isActivated = quote.changeRate < 0

        holder.binding.tv05.text = quote.inflow.formatChineseUnits()
        holder.binding.tv05.isSelected = true

        holder.binding.tv06.text = quote.outflow.formatChineseUnits()
        holder.binding.tv06.isActivated = true

        holder.binding.tv07.text = quote.amount.formatChineseUnits()

        // A reused holder may keep another row's scrollX, so each bind resets it to the shared
        // offset.
        holder.binding.llScroll.scrollX = recycler.offset

        holder.binding.root.setOnClickListener {
            if (currencyMode) {
                context.startActivity<CurrencyActivity>("quote" to quote)
            } else {
                // Pair mode passes the whole list with the tapped position; currency mode passes
                // one quote.
                context.startActivity<PairActivity>("quotes" to list, "position" to position)
            }
        }
    }
}
