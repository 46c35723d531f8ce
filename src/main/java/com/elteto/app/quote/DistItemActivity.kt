/*
 * Lists the quotes in one distribution bucket. It reads the Dist placed in the Intent extras under
 * "dist", builds the toolbar title from it, and hosts a QuoteListFragment filtered by the bucket's
 * type.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarHolderBinding
import com.elteto.util.FragmentUtils

class DistItemActivity : BindingActivity<LayoutToolbarHolderBinding>() {

    /**
     * The "dist" extra must be present, since the non-null cast throws otherwise; DistActivity
     * always supplies it.
     */
    private val dist by lazy { intent.extras?.get("dist") as Dist }

    override val layoutId: Int = R.layout.layout_toolbar_holder

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        binding.toolbarBinding.apply {
            // Example: type 1, desc "0%~5%" and size 12 give the rise label followed by
            // "0%~5%(12个)".
            tvTitle.text = dist.stateExt + dist.desc + "(${dist.countExt})"
            toolbar.apply {
                setNavigationIcon(R.drawable.vt_arrow_back_24dp)
                setNavigationOnClickListener { finish() }
            }
        }
        // This check stops a second fragment from being added when the activity is recreated and
        // the manager has restored the existing one.
        if (FragmentUtils.findFragment(supportFragmentManager, QuoteListFragment::class.java) == null) {
            val fragment = QuoteListFragment.newInstance(
                11, "subType" to dist.type
            )
            FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.holder)
        }
    }
}
