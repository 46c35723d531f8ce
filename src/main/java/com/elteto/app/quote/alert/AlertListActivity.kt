/*
 * Hosts one alert list under a toolbar titled with the exchange name: historical alerts when the
 * isHistory extra is true, otherwise untriggered ones.
 */
package com.elteto.app.quote.alert

import android.annotation.SuppressLint
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarHolderBinding
import com.elteto.util.FragmentUtils

class AlertListActivity : BindingActivity<LayoutToolbarHolderBinding>() {

    /**
     * Read once on first access; the non-null cast requires the caller to put an exchange string
     * in the extras.
     */
    private val exchange: String by lazy { intent.extras?.get("exchange") as String }

    private val exchangeId: Long? by lazy { intent.extras?.get("exchangeId") as Long? }

    private val pairId: Long? by lazy { intent.extras?.get("pairId") as Long? }

    /**
     * Must be supplied, since an absent extra fails the non-null Boolean cast on first use.
     */
    private val isHistory: Boolean by lazy { intent.extras?.get("isHistory") as Boolean }

    override val layoutId: Int get() = R.layout.layout_toolbar_holder

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbarBinding.run {
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // For an exchange value of A with isHistory true, the title becomes A-历史提醒 (history
            // alerts).
            tvTitle.text = "${exchange}-" + if (isHistory) "历史提醒" else "未触发提醒"
        }

        if (isHistory) {
            // Looking the fragment up first stops a copy restored by the fragment manager after
            // recreation from being added twice.
            if (FragmentUtils.findFragment(supportFragmentManager, AlertInvalidListFragment::class.java) == null) {
                FragmentUtils.addFragment(supportFragmentManager, AlertInvalidListFragment.newInstance(exchangeId, pairId), R.id.holder)
            }
        } else if (FragmentUtils.findFragment(supportFragmentManager, AlertActiveListFragment::class.java) == null) {
            // Unlike the history list, the active list takes no pair filter and needs exchangeId
            // to be present, otherwise the !! throws.
            FragmentUtils.addFragment(supportFragmentManager, AlertActiveListFragment.newInstance(exchangeId!!), R.id.holder)
        }
    }
}
