/*
 * Screen with a back-arrow toolbar over a paged view of the user's articles, with a tab indicator
 * bound to the pager. The pager adapter supplies the pages and bindWithColorTitles links the
 * indicator to them.
 */
package com.elteto.app.square

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarTabBinding
import com.elteto.widget.bindWithColorTitles

class MineArticleActivity : BindingActivity<LayoutToolbarTabBinding>() {

    override val layoutId: Int get() {
        return R.layout.layout_toolbar_tab
    }

    override fun initData(bundle: Bundle?) {
        binding.layoutToolbar.apply {
            tvTitle.text = "我的文章(大咖)"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        // The indicator is bound after the adapter is set.
        binding.viewPager.adapter = MineArticlePagerAdapter(supportFragmentManager)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
    }
}
