/*
 * Shows the detail page for one exchange, whose id comes from the launching intent. initData sets
 * up back navigation and then requests the exchange detail. On success, the Quote extension bind
 * fills the toolbar title and header and builds a pager over the exchange's markets. The request
 * is tied to the activity's scope through AutoDispose, and failures are left to
 * subscribeWithErrorSingle.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuotePlatformActivityBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.bindWithColorTitles
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.browse

class PlatformActivity : BindingActivity<QuotePlatformActivityBinding>() {

    private val id by lazy {
        // The cast throws if the intent carries no "id" extra, so callers must always supply it as
        // a Long.
        intent.extras?.get("id") as Long
    }

    override val layoutId = R.layout.quote_platform_activity

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeToolbar.apply {
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        loadQuote()
    }

    @SuppressLint("SetTextI18n")
    private fun Quote.bind() {
        binding.includeToolbar.tvTitle.text = exchange

        binding.includeHeader.apply {
            tv0101.text = "NO.$exchangeRank"
            tv0102.text = "¥$amountExt"
            tv0103.text = exchangeLink
            tv0201.text = coinNum.toString()
            tv0202.text = netInflowExt

            // A positive inflow sets selected and a negative one sets activated. An inflow of
            // exactly 0 leaves both false.
            tv0202.isSelected = netInflow > 0
            tv0202.isActivated = netInflow < 0

            tv0103.setOnClickListener {
                // The safe call skips browsing when exchangeLink is null, so tapping does nothing
                // then.
                exchangeLink?.apply { browse(this) }
            }
        }

        binding.viewPager.adapter = PlatformPagerAdapter2(
            supportFragmentManager, exchangeId, markets ?: emptyList()
        )
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
    }

    private fun loadQuote() {
        dataLayer.quoteService.getExchangeDetail(id).doOnSuccess {
            it.bind()
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
