/*
 * Renders a ranked list of hot quotes where each row toggles one per-quote mark, chosen by type: 2
 * for the stare list, 3 for the floating window, anything else for the watchlist. createHolder
 * sets the exchange label's visibility once per holder from isCoin, and onBindData fills the row
 * and wires the cbState toggle and a whole-row click. Stare and watchlist toggles flip the Quote's
 * flag and the view first, then call toggleStare or toggleOptional to send the change, with the
 * subscription tied to provider's scope. Floating-window toggles instead change the shared
 * FloatingExt.quoteIds set.
 */
package com.elteto.app.index

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.Quote
import com.elteto.app.quote.StarePairActivity
import com.elteto.app.quote.float_.FloatingExt
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.IndexSearchQuoteHotItemBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.showDone
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.internals.AnkoInternals

/**
 * isCoin decides which id identifies a quote in the floating set and which screen a row click
 * opens; provider is the AutoDispose scope that ends both network subscriptions.
 */
class QuoteHotAdapter(context: Context, list: MutableList<Quote>, private val isCoin: Boolean, private val type: Int?,
                      private val provider: ScopeProvider)
    : RecyclerAdapter<Quote, IndexSearchQuoteHotItemBinding>(context, list) {

    override val layoutId: Int get() = R.layout.index_search_quote_hot_item

    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, viewType)
        if (holder.binding is IndexSearchQuoteHotItemBinding) {
            // Coin rows never show the exchange line, so it is hidden here rather than on every
            // bind.
            holder.binding.tvLB.visibility = if (isCoin) View.GONE else View.VISIBLE
        }
        return holder
    }

    override fun onBindData(holder: RecyclerHolder<IndexSearchQuoteHotItemBinding>, position: Int, quote: Quote) {
        // Rank is one-based: position 0 shows "1".
        holder.binding.tvSort.text = (position + 1).toString()
        // Falls back to pairName when the quote has no name.
        holder.binding.tvL.text = quote.name ?: quote.pairName
        holder.binding.tvLB.text = quote.exchange
        holder.binding.tvC.text = quote.price.formatWithMaxDigits()
        holder.binding.tvR.text = quote.changeRateExt

        // type 2: stare list, type 3: floating window, otherwise: watchlist
        holder.binding.cbState.apply {
            isSelected = when (type) {
                2 -> quote.isStare
                // Entries are keyed by id plus a "coin" or "pair" tag, so a coin and a pair that
                // share an id stay distinct.
                3 -> FloatingExt.quoteIds.contains(if (isCoin) quote.coinId to "coin" else quote.pairId to "pair")
                else -> with(quote) { isOptional }
            }
            setOnClickListener {
                when (type) {
                    2 -> doIfLoggedIn(this@QuoteHotAdapter.context) {
                        // Only removal happens inline; a pair not yet stared opens
                        // StarePairActivity with its pairId instead.
                        if (quote.isStare) {
                            quote.isStare = !quote.isStare
                            it.isSelected = quote.isStare
                            toggleStare(quote)
                        } else {
                            AnkoInternals.internalStartActivity(this@QuoteHotAdapter.context,
                                    StarePairActivity::class.java, arrayOf("id" to quote.pairId))
                        }
                    }
                    3 -> {
                        val id = if (isCoin) quote.coinId to "coin" else quote.pairId to "pair"
                        if (FloatingExt.quoteIds.contains(id)) {
                            FloatingExt.quoteIds.remove(id)
                            it.isSelected = false
                        } else {
                            FloatingExt.quoteIds.add(id)
                            it.isSelected = true
                        }
                        // The floating view is refreshed right after the set changes, and
                        // quotesCommit is called after that.
                        FloatingExt.refreshFloating()
                        FloatingExt.quotesCommit()
                    }
                    else -> doIfLoggedIn(this@QuoteHotAdapter.context) {
                        quote.isOptional = !quote.isOptional
                        it.isSelected = quote.isOptional
                        toggleOptional(quote)
                    }
                }
            }
        }

        holder.binding.root.setOnClickListener {
            // A pair row passes the whole list and this row's position instead of a single quote.
            if (isCoin) AnkoInternals.internalStartActivity(context, CurrencyActivity::class.java, arrayOf("quote" to quote))
            else AnkoInternals.internalStartActivity(context, PairActivity::class.java,
                    arrayOf("quotes" to list, "position" to position))
        }
    }

    private fun toggleOptional(quote: Quote) {
        instanceHolder().get<DataLayer>().quoteService.updateOptional(if (quote.isCoin) quote.coinId else quote.pairId, quote.isCoin, !quote.isOptional)
                .doOnSuccess { showDone(if (quote.isOptional) "添加自选成功" else "删除自选成功") }
                .`as`(AutoDispose.autoDisposable(provider))
                .subscribeWithErrorSingle()
    }

    /**
     * Reached only after isStare was set to false, so its success toast always reports removal.
     */
    private fun toggleStare(quote: Quote) {
        instanceHolder().get<DataLayer>().quoteService.saveStaredCategories(quote.pairId)
                .doOnSuccess { showDone("删除盯盘成功") }
                .`as`(AutoDispose.autoDisposable(provider))
                .subscribeWithErrorSingle()
    }
}
