/*
 * Hosts the hot tab: initView makes the search icon open SearchActivity. onLoadData attaches a
 * HotPagerAdapter to the view pager and binds the scaling title indicator to it.
 */
package com.elteto.app.hot

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteFragmentBinding
import com.elteto.widget.bindWithScaleTitles
import org.jetbrains.anko.startActivity

class HotFragment : BindingFragment<QuoteFragmentBinding>() {

    companion object {
        fun newInstance() = HotFragment()
    }

    override val layoutId = R.layout.quote_fragment

    override fun initView(bundle: Bundle?) {
        binding.searchIcon.setOnClickListener {
            context!!.startActivity<SearchActivity>()

        }
    }

    override fun onLoadData(bundle: Bundle?) {
        super.onLoadData(bundle)
        // Five exceeds the adapter's three pages, so every page stays alive once created.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = HotPagerAdapter(childFragmentManager)

        binding.magicIndicator.bindWithScaleTitles(binding.viewPager)
    }
}
