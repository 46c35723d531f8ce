/*
 * Starts the app through AppLauncher, which follows the splash screen to the screen it opens, and
 * expects that screen to be MainActivity. It then checks the order of the bottom navigation items.
 * Selecting each tab must leave exactly that tab's fragment visible.
 */
package com.elteto.app.main

import android.os.Looper
import com.elteto.R
import com.elteto.app.account.AccountFragment
import com.elteto.app.hot.HotFragment
import com.elteto.app.index.IndexFragment
import com.elteto.app.quote.QuoteFragment
import com.elteto.app.square.SquareFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensMainScreenWhoseTabsSwitch() {
        val main = AppLauncher.launch() as MainActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val tabs = listOf(R.id.nav_index, R.id.nav_quote, R.id.nav_square, R.id.nav_hot, R.id.nav_mine)
        assertEquals(tabs, (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })

        val pages: List<kotlin.reflect.KClass<*>> = listOf(IndexFragment::class, QuoteFragment::class, SquareFragment::class, HotFragment::class, AccountFragment::class)
        // Walks from the last tab to the first; i still indexes the matching entry in pages.
        for ((i, tab) in tabs.withIndex().reversed()) {
            nav.selectedItemId = tab
            // Runs the main looper so the fragment show and hide transactions are done before the
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            // Only the five page classes are counted, so other fragments on the screen do not
            // affect the result.
            val shown = main.supportFragmentManager.fragments.filter { pages.contains(it.javaClass.kotlin) && !it.isHidden }
            assertEquals(listOf(pages[i]), shown.map { it.javaClass.kotlin })
        }
    }
}
