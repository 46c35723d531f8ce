/*
 * Shows Quote items as simple list rows and turns each row's checkbox into a toggle whose meaning
 * depends on mode. quoteType decides which Quote fields fill the text views and whether the icon
 * is shown. Icon visibility is set once per holder in createHolder, while onBindData refills the
 * text, the checkbox state and both click listeners on every bind. Stare and optional toggles flip
 * the Quote's flag and the view first, then send the change through DataLayer's quoteService.
 * Floating selection instead edits the shared FloatingExt.quoteIds set, then refreshes and commits
 * it.
 */
package com.elteto.app.quote

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.quote.float_.FloatingExt
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.base.getColor as colorOf
import com.elteto.base.highlightKeyword
import com.elteto.databinding.QuoteListItemSimpleBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.loadImage
import com.elteto.util.showDone
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import org.jetbrains.anko.startActivity

class QuoteListSimpleAdapter(
    context: Context,
    list: MutableList<Quote>,
    private val quoteType: Int,
    private val mode: Int?,
    private val scopeProvider: ScopeProvider
) : RecyclerAdapter<Quote, QuoteListItemSimpleBinding>(context, list) {

    override val layoutId: Int get() = R.layout.quote_list_item_simple

    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, viewType)
        // Only types 1 and 4 make the icon visible; other types leave its visibility as the
        // inflated layout sets it.
        if (holder.binding is QuoteListItemSimpleBinding) {
            when (quoteType) {
                1, 4 -> (holder.binding as QuoteListItemSimpleBinding).ivIcon.visibility = View.VISIBLE
            }
        }
        return holder
    }

    override fun onBindData(holder: RecyclerHolder<QuoteListItemSimpleBinding>, position: Int, quote: Quote) {
        when (quoteType) {
            1, 4 -> {
                holder.binding.ivIcon.loadImage(quote.icon, isAvatar = true)
                holder.binding.tvLC.highlightKeyword(quote.name, quote.keyword, context.colorOf(R.color.colorFalling))
                holder.binding.tvLB.highlightKeyword(quote.nameFull, quote.keyword, context.colorOf(R.color.colorFalling))
                holder.binding.tvCT.text = quote.price.formatWithMaxDigits()
                holder.binding.tvCB.text = quote.changeRateExt
            }
            2, 3 -> {
                holder.binding.tvLC.highlightKeyword(quote.pairName, quote.keyword, context.colorOf(R.color.colorFalling))
                holder.binding.tvLB.highlightKeyword(quote.exchange, quote.keyword, context.colorOf(R.color.colorFalling))
                holder.binding.tvCT.text = quote.price.formatWithMaxDigits()
                holder.binding.tvCB.text = quote.changeRateExt
            }
            5, 6 -> {
                holder.binding.tvLC.highlightKeyword(quote.pairName, quote.keyword, context.colorOf(R.color.colorFalling))
                // With a null or blank nameFull only the exchange is shown; otherwise both appear,
                // e.g. exchange "X" and nameFull "Y" give "X, Y".
                holder.binding.tvLB.highlightKeyword(quote.nameFull.isNullOrBlank().let { if (it) quote.exchange else "${quote.exchange}, ${quote.nameFull}" }, quote.keyword, context.colorOf(R.color.colorFalling))
                holder.binding.tvCT.text = quote.price.formatWithMaxDigits()
                holder.binding.tvCB.text = quote.changeRateExt
            }
        }

        // mode 3: floating window selection, mode 2: stare, otherwise: optional
        holder.binding.cbState.isSelected = if (mode == 3) FloatingExt.quoteIds.contains((if (quote.isCoin) quote.coinId else quote.pairId) to if (quote.isCoin) "coin" else "pair")
        else if (mode == 2) quote.isStare
        else quote.isOptional
        holder.binding.cbState.setOnClickListener {
            when (mode) {
                // Tapping a stared row unstars it locally and on the server. Tapping an unstared
                // row opens StarePairActivity and leaves the flag and checkbox unchanged.
                2 -> context.doIfLoggedIn {
                    if (quote.isStare) {
                        quote.isStare = !quote.isStare
                        it.isSelected = quote.isStare
                        toggleStare(quote)
                    } else {
                        context.startActivity<StarePairActivity>("id" to quote.pairId)
                    }
                }
                3 -> {
                    // The key pairs the id with a "coin" or "pair" tag, so a coin and a pair that
                    // share an id stay distinct. It must match the key built above when setting
                    // the checkbox state.
                    val item = (if (quote.isCoin) quote.coinId else quote.pairId) to if (quote.isCoin) "coin" else "pair"
                    if (FloatingExt.quoteIds.contains(item)) {
                        FloatingExt.quoteIds.remove(item)
                        it.isSelected = false
                    } else {
                        FloatingExt.quoteIds.add(item)
                        it.isSelected = true
                    }
                    // The floating view is refreshed first, then the updated selection is
                    // committed.
                    FloatingExt.refreshFloating()
                    FloatingExt.quotesCommit()
                }
                else -> context.doIfLoggedIn {
                    // The flag is flipped before toggleOptional runs, so that call reads the
                    // post-tap value.
                    quote.isOptional = !quote.isOptional
                    it.isSelected = quote.isOptional
                    toggleOptional(quote)
                }
            }
        }

        holder.binding.root.setOnClickListener {
            if (quoteType == 1 || quoteType == 4) {
                // Coin-type rows open a single-quote screen. Other rows hand the whole list and
                // this position to PairActivity.
                context.startActivity<CurrencyActivity>("quote" to quote)
            } else {
                context.startActivity<PairActivity>(
                    "quotes" to list,
                    "position" to position
                )
            }
        }
    }

    private fun toggleOptional(quote: Quote) {
        // After the tap's flip, !quote.isOptional is the value from before the tap. For example,
        // adding a quote sets isOptional to true and passes false here. The success message reads
        // the new value. autoDispose ends the subscription when scopeProvider's scope ends.
        instanceHolder().get<DataLayer>().quoteService.updateOptional(if (quote.isCoin) quote.coinId else quote.pairId, quote.isCoin, !quote.isOptional)
            .doOnSuccess { showDone(if (quote.isOptional) "添加自选成功" else "删除自选成功") }
            .autoDispose(scopeProvider)
            .subscribeWithErrorSingle()
    }

    private fun toggleStare(quote: Quote) {
        // This is only reached from the stare branch after a stared quote has been unstared, which
        // is why the success message reports a removal.
        instanceHolder().get<DataLayer>().quoteService.saveStaredCategories(quote.pairId)
            .doOnSuccess { showDone("删除盯盘成功") }
            .autoDispose(scopeProvider)
            .subscribeWithErrorSingle()
    }
}
