/*
 * Screen with a toolbar and a tabbed pager of IndexPagerAdapter pages, opened at the tab index
 * passed in the "defPos" intent extra.
 */
package com.elteto.app.quote

import android.os.Bundle
import com.elteto.R
import com.elteto.app.index.IndexPagerAdapter
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarTabBinding
import com.elteto.widget.bindWithColorTitles

class RankActivity : BindingActivity<LayoutToolbarTabBinding>() {

    override val layoutId = R.layout.layout_toolbar_tab

    /**
     * The unchecked cast requires the extra to be present and an Int; otherwise the first read
     * throws.
     */
    private val defPos by lazy { intent.extras?.get("defPos") as Int }

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.apply {
            tvTitle.text = "币种排行榜"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }

        binding.viewPager.adapter = IndexPagerAdapter(supportFragmentManager, false)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager, true)
        // Set after the adapter is attached, so the pager has pages to jump to.
        binding.viewPager.currentItem = defPos
    }
}
