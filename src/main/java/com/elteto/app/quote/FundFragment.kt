/*
 * Runs the fund quote screen: a two-page pager plus a range label. Picking a range from
 * FundRangePopup rewrites the label and asks each FundSubFragment child to reload through
 * onInitComplete.
 */
package com.elteto.app.quote

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteFundFragmentBinding
import com.elteto.util.dp2px
import com.elteto.widget.bindWithWrapIndicator
import com.elteto.widget.trimmedText
import org.jetbrains.anko.startActivity

class FundFragment : BindingFragment<QuoteFundFragmentBinding>() {

    override val layoutId: Int = R.layout.quote_fund_fragment

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvRange.setOnClickListener {
            it.isSelected = true
            // The x offset is half the label width minus 38dp. The popup is 76dp wide, so this
            // centres it under the label.
            FundRangePopup(context!!, binding.tvRange.trimmedText) {
                binding.tvRange.text = it
                childFragmentManager.fragments.forEach {
                    (it as? FundSubFragment)?.onInitComplete()
                }
            }.apply {
                // Here `it` is still the tapped label, because this listener takes no parameter,
                // so the highlight clears however the popup closes.
                setOnDismissListener { it.isSelected = false }
            }.showAsDropDown(it, it.width / 2 - 38f.dp2px(), 0)
        }
        binding.orientationIcon.setOnClickListener {
            // isCoin uses the same position != 1 rule as FundPagerAdapter, so it matches the page
            // being shown.
            context!!.startActivity<FundActivity>("isCoin" to (binding.viewPager.currentItem != 1))
        }
        binding.viewPager.adapter = FundPagerAdapter(childFragmentManager)
        binding.magicIndicator.bindWithWrapIndicator(binding.viewPager)
    }

    val rangeText get() = binding.tvRange.trimmedText

    companion object {
        fun newInstance() = FundFragment()
    }
}
