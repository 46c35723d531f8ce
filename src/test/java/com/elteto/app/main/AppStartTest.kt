package com.elteto.app.main

import android.os.Looper
import com.elteto.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

        for (tab in tabs.reversed()) {
            nav.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            val shown = main.supportFragmentManager.fragments.filter { !it.isHidden }
            assertEquals(1, shown.size)
            assertTrue(shown[0].isAdded)
            assertEquals(tabs.indexOf(tab), main.supportFragmentManager.fragments.indexOf(shown[0]))
        }
    }
}
