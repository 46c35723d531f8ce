/*
 * Binds quotes into the compact rows of the floating window. Row height and font sizes are chosen
 * in createHolder from FloatingExt.textSize, so they apply once per holder and not on each rebind.
 * onBindData formats the price according to FloatingExt.rate, colors it by the sign of the change,
 * and builds the subtitle. Tapping a row opens CurrencyActivity for a coin quote or PairActivity
 * for any other quote.
 */
package com.elteto.app.quote.float_

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.elteto.R
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.Quote
import com.elteto.base.App
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteFloatingItemBinding
import com.elteto.util.formatDecimal
import com.elteto.util.formatWithMaxDigits
import kline.dpToPx
import org.jetbrains.anko.intentFor

class QuoteFloatingAdapter(
    context: Context,
    list: ArrayList<Quote>
) : RecyclerAdapter<Quote, QuoteFloatingItemBinding>(context, list) {

    override val layoutId get() = R.layout.quote_floating_item

    override fun createHolder(parent: ViewGroup, layoutId: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, layoutId)
        // The type check smart-casts binding so its views can be reached; holders with any other
        // binding are returned unchanged.
        if (holder.binding is QuoteFloatingItemBinding) {
            if (FloatingExt.showType == "滚动显示") {
                holder.itemView.isEnabled = false
            }
            with(holder.binding.root) {
                val params = layoutParams
                // Heights are given in dp and converted to pixels; an unknown size value falls
                // back to 36dp, the same as "中".
                params.height = when (FloatingExt.textSize) {
                    "大" -> dpToPx(40F)
                    "中" -> dpToPx(36F)
                    "小" -> dpToPx(32F)
                    else -> dpToPx(36f)
                }
                layoutParams = params
            }
            with(holder.binding.tvPrice) {
                // TextView.textSize takes sp, so "大" gives a 16sp price over a 10sp subtitle.
                textSize = when (FloatingExt.textSize) {
                    "大" -> 16F
                    "中" -> 14F
                    "小" -> 12F
                    else -> 14F
                }
            }
            with(holder.binding.tvSub) {
                textSize = when (FloatingExt.textSize) {
                    "大" -> 10F
                    "中" -> 9F
                    "小" -> 8F
                    else -> 9F
                }
            }
        }
        return holder
    }

    override fun onBindData(holder: RecyclerHolder<QuoteFloatingItemBinding>, position: Int, item: Quote) {
        with(holder.binding.tvPrice) {
            // "默认" and the fallback branch are the same. Currency choices scale the price by the
            // quote's own rate, whether or not it is a coin.
            text = when (FloatingExt.rate) {
                "默认" -> if (item.isCoin) {
                    item.price.formatWithMaxDigits()
                } else {
                    item.price.formatDecimal()
                }
                "人民币(RMB)" -> item.price.formatWithMaxDigits(ratio = item.cnyRate)
                "美元(USD)" -> item.price.formatWithMaxDigits(ratio = item.usdRate)
                else -> if (item.isCoin) {
                    item.price.formatWithMaxDigits()
                } else {
                    item.price.formatDecimal()
                }
            }
            // A zero changeFlag leaves both states false, so the view's default state applies.
            isSelected = item.changeFlag > 0.0
            isActivated = item.changeFlag < 0.0
        }
        with(holder.binding.tvSub) {
            // A coin named X gives "[X]全网指数"; any other quote gives "[coinExt]exchange".
            text = StringBuilder().apply {
                append('[')
                if (item.isCoin) {
                    append(item.name)
                    append(']')
                    append("全网指数")
                } else {
                    append(item.coinExt)
                    append(']')
                    append(item.exchange)
                }
            }.toString()
        }
        // The listener is replaced on each bind, so it captures the item currently shown.
        holder.binding.root.setOnClickListener {
            // Prefers the current activity; the fallback context may not be an Activity, which is
            // why the NEW_TASK flag is added below.
            val context = App.currentActivity?.get() ?: context
            if (item.isCoin) {
                val intent =
                    context.intentFor<CurrencyActivity>("quote" to item)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                // Only non-coin quotes are passed, and the position counts within that filtered
                // list: with [coin, A, B], tapping B sends position 1. indexOf matches by equals
                // and returns the first match.
                val realList = this@QuoteFloatingAdapter.list.filterNot { it.isCoin }
                val intent =
                    context.intentFor<PairActivity>("quotes" to ArrayList(realList), "position" to realList.indexOf(item))
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
