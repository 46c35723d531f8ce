/*
 * Lists every indicator model returned by IndicatorParamHelper, rendered by IndicatorAdapter under
 * a titled toolbar whose back arrow finishes the activity.
 */
package com.elteto.app.quote.kline

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import kline.IndicatorParamHelper

class QuoteIndexListActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {
    override val layoutId = R.layout.layout_toolbar_recycler

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.run {
            tvTitle.text = "指标设置"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
        // The list is built once here and nothing reloads it, so pull-to-refresh is switched off.
        binding.includeContent.refresh.isEnabled = false
        binding.includeContent.recycler.adapter = IndicatorAdapter(this, IndicatorParamHelper.listIndicatorModel())
    }
}
