/*
 * Binds Quote items into quote_list_item rows for a contract list. Each row shows coin, pricing
 * period, volume and amount, CNY price, symbol-prefixed price and change rate. Up and down
 * movement is flagged through the selected and activated view states. Tapping a row opens
 * PairActivity with the whole list and that row's position.
 */
package com.elteto.app.quote.contract

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elteto.R
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.Quote
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteListItemBinding
import com.elteto.util.formatDecimal
import com.elteto.util.formatWithMaxDigits
import org.jetbrains.anko.startActivity

class ContractListAdapter(context: Context, list: List<Quote>) : RecyclerAdapter<Quote, QuoteListItemBinding>(context, list) {

    override val layoutId: Int get() {
        return R.layout.quote_list_item
    }

    /**
     * tvR is made visible once per created holder rather than on every bind; the type check is
     * needed because the holder's binding is star-projected.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, viewType)
        val binding = holder.binding
        if (binding is QuoteListItemBinding)
            binding.tvR.visibility = View.VISIBLE
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindData(holder: RecyclerHolder<QuoteListItemBinding>, position: Int, t: Quote) {
        val binding = holder.binding
        binding.tvLC.text = t.contractCoinExt
        // Example: "W" becomes "/W", "1/W" is kept as is, and a null stays null.
        binding.tvLR.text = t.contractTimePricingExt?.let {
            if (it.contains('/')) it else "/$it"
        }
        // Example: volumeExt "12" and amountExt "3" give "量/额 12/3元".
        binding.tvLB.text = "量/额 ${t.volumeExt}/${t.amountExt}元"
        binding.tvCT.text = formatWithMaxDigits(t.priceCny)
        // Selected marks a tick up and activated a tick down; when neither holds, both stay false.
        binding.tvCT.isSelected = t.isTickUp
        binding.tvCT.isActivated = t.isTickDown
        binding.tvCB.text = t.contractSymbolExt + t.price.formatDecimal()
        binding.tvR.text = t.changeRateExt
        // A changeRate of exactly 0 leaves both states false.
        binding.tvR.isSelected = t.changeRate > 0
        binding.tvR.isActivated = t.changeRate < 0
        binding.root.setOnClickListener {
            // Extras carry the full list, the tapped index and a contract flag under the keys
            // shown.
            context.startActivity<PairActivity>("quotes" to list, "position" to position, "isContract" to true)
        }
    }
}
