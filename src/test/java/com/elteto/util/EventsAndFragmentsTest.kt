/*
 * Covers RxBus delivery by event type and the main activity's tab fragments across recreation. The
 * bus test relies on posts not being replayed. An event posted before subscribing and one posted
 * after disposing both stay out of the list, so UserHolder.logout is the only source of the one
 * event seen.
 */
package com.elteto.util

import android.os.Looper
import com.elteto.FakeBackend
import com.elteto.R
import com.elteto.app.account.AccountFragment
import com.elteto.app.account.LoginStateEvent
import com.elteto.app.account.UserHolder
import com.elteto.app.hot.HotFragment
import com.elteto.app.index.IndexFragment
import com.elteto.app.main.MainActivity
import com.elteto.app.quote.QuoteFragment
import com.elteto.app.square.SquareFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventsAndFragmentsTest {

    @Test
    fun busHandsPostedEventsToObserversOfTheirTypeOnly() {
        // Posted before any observer exists; the final list shows it is not replayed.
        RxBus.post(LoginStateEvent(true))
        val seen = ArrayList<Boolean?>()
        val observer = RxBus.toObservable(LoginStateEvent::class.java).subscribe { seen.add(it.loggedIn) }
        // A String is not a LoginStateEvent, so it is filtered out.
        RxBus.post("other")
        // logout must post a LoginStateEvent with loggedIn false, the only entry expected.
        UserHolder.logout()
        observer.dispose()
        RxBus.post(LoginStateEvent(true))
        assertEquals(listOf<Boolean?>(false), seen)
    }

    @Test
    fun mainTabsAreFoundAgainAfterRecreationAndStillSwitch() {
        FakeBackend.install()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // After recreation the restored fragments must not be added a second time: each of the
        // five tab fragments appears once, in tab order.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = listOf<Class<*>>(IndexFragment::class.java, QuoteFragment::class.java, SquareFragment::class.java, HotFragment::class.java, AccountFragment::class.java)
        val fm = controller.get().supportFragmentManager
        assertEquals(pages, fm.fragments.map { it.javaClass }.filter { it in pages })

        // Selecting the hot tab must show HotFragment and hide the other four, so switching still
        // works on the restored fragments.
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_hot
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(HotFragment::class.java), fm.fragments.filter { it.javaClass in pages && !it.isHidden }.map { it.javaClass })
    }
}
