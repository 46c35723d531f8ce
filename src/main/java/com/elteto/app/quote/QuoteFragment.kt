/*
 * Hosts the quote pages in a ViewPager whose tab titles are bound to the magic indicator, with a
 * search icon that opens IndexSearchActivity in type 1.
 */
package com.elteto.app.quote

import android.os.Bundle
import com.elteto.R
import com.elteto.app.index.IndexSearchActivity
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteFragmentBinding
import com.elteto.widget.bindWithScaleTitles
import org.jetbrains.anko.startActivity

class QuoteFragment : BindingFragment<QuoteFragmentBinding>() {
    override val layoutId: Int = R.layout.quote_fragment

    companion object {
        fun newInstance(): QuoteFragment {
            return QuoteFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.searchIcon.setOnClickListener {
            context!!.startActivity<IndexSearchActivity>("type" to 1)
        }
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)

        // Keeps up to five pages on each side alive, so swiping between tabs does not recreate
        // them.
        binding.viewPager.offscreenPageLimit = 5
        // childFragmentManager makes the pages children of this fragment, so they share its
        // lifecycle.
        binding.viewPager.adapter = QuotePagerAdapter(childFragmentManager)
        binding.magicIndicator.bindWithScaleTitles(binding.viewPager)
    }
}
