/*
 * Shows a three-page pager built by SquarePagerAdapter, with a scaled-title indicator bound to it,
 * and a search icon that opens SearchActivity. initView wires the search click, and onLoadData
 * runs the base step and then installs the adapter and the indicator.
 */
package com.elteto.app.square

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteFragmentBinding
import com.elteto.widget.bindWithScaleTitles
import org.jetbrains.anko.startActivity

class SquareFragment : BindingFragment<QuoteFragmentBinding>() {

    override val layoutId: Int = R.layout.quote_fragment

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            searchIcon.setOnClickListener {
                // The non-null assertion throws if the fragment has no context when the click
                // arrives.
                context!!.startActivity<SearchActivity>()
            }
        }
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        with(binding) {
            // A limit of 5 is more than the three pages, so no page is destroyed once it is
            // created.
            viewPager.offscreenPageLimit = 5
            viewPager.adapter = SquarePagerAdapter(childFragmentManager)
            magicIndicator.bindWithScaleTitles(viewPager)
        }
    }

    companion object {

        fun newInstance(): SquareFragment {
            return SquareFragment()
        }
    }
}
