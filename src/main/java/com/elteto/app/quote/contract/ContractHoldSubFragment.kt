/*
 * Shows two contract-hold charts for the pair of the host PairActivity: the total group (rgTotal,
 * rb01xx) fills tvUnit, tvAmount, tvTime01 and lineChart, and the rate group (rgRate, rb02xx)
 * fills tvTime02 and lineChart02. A check change in either group, becoming visible and init
 * completion all reload through refreshHold. Its flag picks the group and chart. It derives a
 * query type from the checked button, then asks quoteService.getContractHold. The result is
 * written into the views on success.
 */
package com.elteto.app.quote.contract

import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.PairActivity
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteContractHoldSubBinding
import com.elteto.net.subscribeWithErrorSingle
import com.uber.autodispose.AutoDispose

class ContractHoldSubFragment : BindingFragment<QuoteContractHoldSubBinding>() {
    companion object {
        fun newInstance() = ContractHoldSubFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener ignores which button fired, because refreshHold reads each button's
        // isChecked state itself.
        binding.rgTotal.setOnCheckedChangeListener { _, _ -> refreshHold(false) }
        binding.rgRate.setOnCheckedChangeListener { _, _ -> refreshHold(true) }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onVisible() {
        super.onVisible()
        // Each chart gets its own request, so both groups stay current independently.
        refreshHold(false)
        refreshHold(true)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        refreshHold(false)
        refreshHold(true)
    }

    /**
     * isLongShortRate false serves the total group (rb01xx, lineChart); true serves the rate group
     * (rb02xx, lineChart02).
     */
    private fun refreshHold(isLongShortRate: Boolean) {
        // Query type follows the checked button of the group for this chart
        val type = when {
            // Example: with the flag true and rb0203 checked, type is 5; when neither rb0202 nor
            // rb0203 is checked, type falls to 3.
            isLongShortRate && binding.rb0203.isChecked -> 5
            !isLongShortRate && binding.rb0103.isChecked -> 5
            isLongShortRate && binding.rb0202.isChecked -> 4
            !isLongShortRate && binding.rb0102.isChecked -> 4
            else -> 3
        }
        // The host must be a PairActivity with a currentQuote, since a failed cast or a null
        // pairId reaches !! and throws NullPointerException.
        dataLayer.quoteService.getContractHold(isLongShortRate, (activity as? PairActivity)?.currentQuote?.pairId!!, type)
            .doOnSuccess {
                // Only the total query writes unit and amount; the rate query touches just its
                // time label and chart.
                if (!isLongShortRate) {
                    binding.tvUnit.text = it.unitExt
                    binding.tvAmount.text = it.amountExt
                    binding.tvTime01.text = it.timeExt
                    binding.lineChart.setData(it.trendExt)
                } else {
                    binding.tvTime02.text = it.timeExt
                    binding.lineChart02.setData(it.trendExt)
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    override val layoutId: Int = R.layout.quote_contract_hold_sub
}
