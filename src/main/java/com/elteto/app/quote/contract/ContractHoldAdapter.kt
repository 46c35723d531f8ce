/*
 * Binds each contract-holding Quote to one row: names, exchange and contract type, held value in
 * CNY, held amount and a trend chart. Tapping a row opens PairActivity with the whole list, the
 * tapped position and the isContract flag.
 */
package com.elteto.app.quote.contract

import android.annotation.SuppressLint
import android.content.Context
import com.elteto.R
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.Quote
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteContractHoldItemBinding
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatWithMaxDigits
import org.jetbrains.anko.startActivity

class ContractHoldAdapter(context: Context, list: List<Quote>) :
    RecyclerAdapter<Quote, QuoteContractHoldItemBinding>(context, list) {

    override val layoutId get() = R.layout.quote_contract_hold_item

    @SuppressLint("SetTextI18n")
    override fun onBindData(holder: RecyclerHolder<QuoteContractHoldItemBinding>, position: Int, t: Quote) {
        holder.binding.tvLC.text = t.coinExt ?: t.name
        // If pricingExt is set it shows as "/" plus its value, otherwise the full name is shown.
        holder.binding.tvLR.text = t.pricingExt?.let { "/$it" } ?: t.nameFull
        holder.binding.tvLB.text = "${t.exchange} ${t.contractTypeExt}"

        holder.binding.tvCT.text = t.holdAmountCny.formatChineseUnits()
        // The tick direction is shown through the view's selected and activated states rather than
        // by setting a color here.
        holder.binding.tvCT.isSelected = t.isTickUp
        holder.binding.tvCT.isActivated = t.isTickDown

        holder.binding.tvCB.text = t.holdAmount.formatWithMaxDigits() + " " + t.name

        holder.binding.lineChart.data = t.trendExt

        // Sends the whole list and this row's index, so PairActivity gets every quote and not just
        // the one tapped.
        holder.binding.root.setOnClickListener {
            context.startActivity<PairActivity>(
                "quotes" to list,
                "position" to position,
                "isContract" to true
            )
        }
    }
}
