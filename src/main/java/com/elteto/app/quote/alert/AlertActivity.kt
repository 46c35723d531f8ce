/*
 * Shows one PlatformFragment for the pair id passed in the launching intent, under a toolbar with
 * a back button and a history menu. A menu tap finds the attached fragment and, once it has a
 * quote, starts AlertListActivity with the pair id, the quote's exchange and a history flag.
 */
package com.elteto.app.quote.alert

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarHolderBinding
import com.elteto.util.FragmentUtils
import org.jetbrains.anko.startActivity

class AlertActivity : BindingActivity<LayoutToolbarHolderBinding>() {

    override val layoutId: Int = R.layout.layout_toolbar_holder

    /**
     * Read lazily from the extras, and the cast requires the launching intent to have put a Long
     * under "pairId".
     */
    val pairId by lazy {
        intent.extras?.get("pairId") as Long
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbarBinding.apply {
            tvTitle.text = "平台预警"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }

            toolbar.inflateMenu(R.menu.action_history)
            toolbar.setOnMenuItemClickListener {
                val fragment =
                    supportFragmentManager.fragments.firstOrNull { it is PlatformFragment }
                // If no fragment is attached or its quote is still null, the tap does nothing but
                // is still reported as handled.
                if (fragment != null) {
                    (fragment as PlatformFragment).quote?.apply {
                        startActivity<AlertListActivity>(
                            "pairId" to pairId,
                            "exchange" to exchange,
                            "isHistory" to true
                        )
                    }
                }
                true
            }
        }

        val fragment = FragmentUtils.findFragment(
            supportFragmentManager,
            PlatformFragment::class.java
        )
        // Adding only when the lookup finds none keeps a second PlatformFragment out of the holder
        // when fragments are already attached.
        if (fragment == null) {
            val platformFragment = PlatformFragment.newInstance(pairId)
            FragmentUtils.addFragment(supportFragmentManager, platformFragment, R.id.holder)
        }
    }
}
