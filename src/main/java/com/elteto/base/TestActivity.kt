/*
 * Hosts five TestFragment instances under a bottom navigation bar, loads all of them into the
 * holder container with index 0 shown, and switches the visible fragment when a menu item is
 * selected. The fragments and menuIds arrays are matched by index, so an item's place in menuIds
 * picks the fragment that showFragment makes visible.
 */
package com.elteto.base

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.elteto.R
import com.elteto.databinding.MainActivityBinding
import com.elteto.util.FragmentUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

class TestActivity: BindingActivity<MainActivityBinding>(), BottomNavigationView.OnNavigationItemSelectedListener {

    private val fragments = arrayOfNulls<Fragment>(5)
    private val menuIds = arrayOf(R.id.nav_index, R.id.nav_quote, R.id.nav_trade, R.id.nav_square, R.id.nav_hot)

    override val layoutId: Int = R.layout.main_activity

    override fun initData(savedInstanceState: Bundle?) {
        fragments[0] = TestFragment.newInstance(">>>>>1")
        fragments[1] = TestFragment.newInstance(">>>>>2")
        fragments[2] = TestFragment.newInstance(">>>>>3")
        fragments[3] = TestFragment.newInstance(">>>>>4")
        fragments[4] = TestFragment.newInstance(">>>>>5")
        // Index 0, shown first, matches the first entry of menuIds.
        FragmentUtils.loadFragments(supportFragmentManager, fragments, R.id.holder, 0)

        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val index = menuIds.indexOf(item.itemId)
        FragmentUtils.showFragment(fragments[index]!!, *fragments)
        return true
    }
}
