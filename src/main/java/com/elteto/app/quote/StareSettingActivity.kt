/*
 * Opens the settings screen, with back navigation, a help button that starts
 * StareSettingHelpActivity, and a pager of StareComplexPagerAdapter pages whose tab titles come
 * from the magic indicator.
 */
package com.elteto.app.quote

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteStareSettingBinding
import com.elteto.widget.bindWithColorTitles
import org.jetbrains.anko.startActivity

class StareSettingActivity : BindingActivity<QuoteStareSettingBinding>() {
    override val layoutId = R.layout.quote_stare_setting

    override fun initData(savedInstanceState: Bundle?) {
        binding.run {
            layoutToolbar.run {
                tvTitle.text = "智能盯盘设置"
                toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
                toolbar.setNavigationOnClickListener { finish() }
            }

            helpButton.setOnClickListener { startActivity<StareSettingHelpActivity>() }
            viewPager.adapter = StareComplexPagerAdapter(supportFragmentManager)
            // The adapter is set first, so the indicator is bound to a pager that already has its
            // pages.
            magicIndicator.bindWithColorTitles(viewPager)

        }
    }
}
