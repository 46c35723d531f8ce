/*
 * Edits the parameters of the indicator named by the "indicator" extra. The model comes from
 * IndicatorParamHelper, and its param items are copied into a list shown by IndicatorItemAdapter,
 * with a footer button that swaps in the default model. The menu item opens
 * QuoteIndexDetailActivity, passing the code as extra and the title as intent type. Saving happens
 * only in onBackPressed, which both the system back and the toolbar arrow reach.
 */
package com.elteto.app.quote.kline

import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.QuoteIndexSettingFooterBinding
import kline.IndicatorParamHelper
import kline.KIndicatorModel

class QuoteIndexSettingActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {
    override val layoutId = R.layout.layout_toolbar_recycler

    private lateinit var mAdapter: IndicatorItemAdapter
    /**
     * Backing list handed to the adapter; resets refill it in place so the adapter keeps the same
     * reference.
     */
    private val items = arrayListOf<KIndicatorModel.Item>()
    private lateinit var mModel: KIndicatorModel

    override fun initData(savedInstanceState: Bundle?) {
        val code = intent.getStringExtra("indicator")
        val m = IndicatorParamHelper.getIndicatorModel(code)
        // An unknown or missing code closes the screen before mModel is assigned.
        if (m == null) {
            finish()
            return
        } else {
            mModel = m
        }
        binding.layoutToolbar.run {
            tvTitle.text = this@QuoteIndexSettingActivity.mModel.title
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            toolbar.inflateMenu(R.menu.action_index_edit)
            toolbar.setOnMenuItemClickListener {
                startActivity(Intent(this@QuoteIndexSettingActivity, QuoteIndexDetailActivity::class.java).putExtra("indicator", mModel.code).setType(mModel.title))
                true
            }
        }
        binding.includeContent.refresh.isEnabled = false
        items.addAll(mModel.param)
        mAdapter = IndicatorItemAdapter(this, items)
        val footer = QuoteIndexSettingFooterBinding.inflate(layoutInflater).also {
            mAdapter.footers.add(it)
        }
        binding.includeContent.recycler.adapter = mAdapter

        footer.button.setOnClickListener {
            // The default model replaces the edited one but inherits the current version, so only
            // parameter values are reset.
            val version = mModel.version()
            val newModel = IndicatorParamHelper.getDefaultIndicatorModel(mModel.code)
            if (newModel != null) {
                mModel = newModel
                mModel.setVersion(version)
                items.clear()
                items.addAll(newModel.param)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onBackPressed() {
        // check runs on the model before it is persisted.
        mModel.check()
        IndicatorParamHelper.saveIndicatorModel(mModel)
        super.onBackPressed()
    }
}
