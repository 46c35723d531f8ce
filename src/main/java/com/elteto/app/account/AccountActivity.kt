/*
 * Hosts an AccountFragment, created with false, in the holder container, and adds it only when the
 * fragment manager has none yet.
 */
package com.elteto.app.account

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutHolderBinding
import com.elteto.util.FragmentUtils

class AccountActivity : BindingActivity<LayoutHolderBinding>() {

    override val layoutId = R.layout.layout_holder

    override fun initData(bundle: Bundle?) {
        // The fragment manager keeps its fragments when the activity is recreated, so this check
        // stops a second copy being stacked on the restored one.
        if (FragmentUtils.findFragment(supportFragmentManager, AccountFragment::class.java) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                AccountFragment.newInstance(false),
                R.id.holder
            )
        }
    }

}
