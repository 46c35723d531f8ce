/*
 * Binds each Quote to a row that shows an exchange's rank, icon, name and flow figures, and opens
 * PlatformActivity with the exchange id when the row is tapped. Every holder created registers its
 * horizontal scroll container with the shared recycler. Every bind copies the recycler's current
 * offset into that container, so all rows sit at one horizontal position.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuotePlatformItemBinding
import com.elteto.util.formatChineseUnits
import com.elteto.util.loadImage
import com.elteto.widget.RecyclerViewMultiOrientationExt
import java.lang.ref.WeakReference
import org.jetbrains.anko.internals.AnkoInternals

class PlatformAdapter(context: Context, list: List<Quote>, private val recycler: RecyclerViewMultiOrientationExt) : RecyclerAdapter<Quote, QuotePlatformItemBinding>(context, list) {

    override val layoutId: Int = R.layout.quote_platform_item

    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        // The holder is typed as RecyclerHolder<*>, so its binding is checked before the cast.
        val holder = super.createHolder(parent, viewType)
        // Register the horizontally scrolling row so the recycler can keep all rows at the same offset
        if (holder.binding is QuotePlatformItemBinding) recycler.attachViews.add(WeakReference((holder.binding as QuotePlatformItemBinding).llScroll))
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindData(holder: RecyclerHolder<QuotePlatformItemBinding>, position: Int, item: Quote) {
        holder.binding.tvSort.text = item.exchangeRank.toString()
        holder.binding.ivIcon.loadImage(item.icon, null, true)
        holder.binding.tvTitle.text = item.exchange

        holder.binding.tv01.text = item.amountExt
        holder.binding.tv02.text = item.netInflow.formatChineseUnits()
        // A positive flow sets only selected, a negative flow sets only activated, and zero sets
        // neither.
        holder.binding.tv02.isSelected = item.netInflow > 0
        holder.binding.tv02.isActivated = item.netInflow < 0
        holder.binding.tv03.text = item.netInflowRateExt
        holder.binding.tv04.text = item.inflow.formatChineseUnits()
        // Inflow is always marked selected and outflow always activated, whatever their values.
        holder.binding.tv04.isSelected = true
        holder.binding.tv05.text = item.outflow.formatChineseUnits()
        holder.binding.tv05.isActivated = true
        holder.binding.tv06.text = item.coinNum.toString()

        // A recycled row would otherwise keep the scroll position of the item it showed before.
        holder.binding.llScroll.scrollX = recycler.offset

        holder.binding.root.setOnClickListener {
            AnkoInternals.internalStartActivity(context, PlatformActivity::class.java, arrayOf("id" to item.exchangeId))
        }
    }
}
