/*
 * Hosts five tab fragments in one container and switches between them with the bottom navigation
 * bar, reusing the fragments the fragment manager already holds after recreation instead of adding
 * new ones. Setup also waits for the first campaign event, loads its image off the main thread and
 * shows it in a dialog, then runs a version check that can lead to a storage-permission request
 * and an APK download. Each resume refreshes coin symbols and rates, a "position" extra in a new
 * intent picks a tab, and leaving takes two back presses.
 */
package com.elteto.app.main

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elteto.R
import com.elteto.app.account.AccountFragment
import com.elteto.app.hot.HotFragment
import com.elteto.app.index.IndexFragment
import com.elteto.app.quote.QuoteFragment
import com.elteto.app.setting.ActivityChangeEvent
import com.elteto.app.setting.ActivityDialog
import com.elteto.app.setting.ActivityParent
import com.elteto.app.setting.BitmapHold
import com.elteto.app.setting.VersionInfo
import com.elteto.app.square.SquareFragment
import com.elteto.base.App
import com.elteto.base.BindingActivity
import com.elteto.databinding.MainActivityBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.FragmentUtils
import com.elteto.util.GlideApp
import com.elteto.util.RxBus
import com.elteto.util.VersionHelper
import com.elteto.util.show
import com.elteto.util.showError
import com.elteto.widget.createAlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainActivity : BindingActivity<MainActivityBinding>(),
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Zero at start, so the first back press is always more than two seconds after it.
     */
    private var lastBackPressTime = 0L

    /**
     * Slots follow the order of navItemIds; onNavigationItemSelected finds a fragment by the same
     * index.
     */
    private val fragments = arrayOfNulls<Fragment>(5)

    override val layoutId = R.layout.main_activity

    private val navItemIds = arrayOf(
        R.id.nav_index, R.id.nav_quote, R.id.nav_square, R.id.nav_hot, R.id.nav_mine
    )

    override fun initData(savedInstanceState: Bundle?) {
        // Whether IndexFragment already exists decides between a fresh start and a restored state.
        fragments[0] = FragmentUtils.findFragment(supportFragmentManager, IndexFragment::class.java)

        if (fragments[0] == null) {
            fragments[0] = IndexFragment.newInstance()
            fragments[1] = QuoteFragment.newInstance()
            fragments[2] = SquareFragment.newInstance()
            fragments[3] = HotFragment.newInstance()
            fragments[4] = AccountFragment.newInstance(true)

            FragmentUtils.add(supportFragmentManager, fragments, R.id.holder, 0)
        } else {
            // After recreation the manager still holds all five fragments, so they are looked up
            // rather than added again, which would stack duplicates in the holder.
            fragments[1] = FragmentUtils.findFragment(supportFragmentManager, QuoteFragment::class.java)
            fragments[2] = FragmentUtils.findFragment(supportFragmentManager, SquareFragment::class.java)
            fragments[3] = FragmentUtils.findFragment(supportFragmentManager, HotFragment::class.java)
            fragments[4] = FragmentUtils.findFragment(supportFragmentManager, AccountFragment::class.java)
        }

        binding.bottomNavigation.inflateMenu(R.menu.navigation_02)
        // Registered after every slot is filled, because the listener passes all five fragments to
        // showHide.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)

        // Preload the first campaign image in the background, then show it in a dialog
        RxBus.toObservable(ActivityChangeEvent::class.java)
            .take(1)
            .flatMapMaybe { Maybe.fromCallable<ActivityParent> { DataHolder2.activityMap["norsarex_4"] } }
            .filter { it.status && it.list.isNotEmpty() }
            .map { it.list.first() }
            // The bus delivers on the poster's (main) thread, and Glide's blocking get needs a background one.
            .observeOn(Schedulers.io())
            .map {
                // Blocks until Glide has the image; a load failure throws and goes to the error
                // handler instead of the dialog.
                GlideApp.with(this).load(it.imgUrl).submit().get()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The dialog goes on whichever activity App.activity holds, and is skipped if that
                // is not a FragmentActivity.
                App.activity?.get()?.apply {
                    if (this is FragmentActivity) {
                        BitmapHold.setDrawable(it)
                        ActivityDialog.newInstance().show(supportFragmentManager, "ActivityDialog")
                    }
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        checkUpgrade()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, with false as its argument.
        loadAccountState()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("position")) {
            val position = intent.getIntExtra("position", 0)
            // For example, position 3 selects nav_hot, while 0 or an unknown value such as 7 falls
            // back to nav_index.
            val navItemId = when (position) {
                1 -> R.id.nav_quote
                2 -> R.id.nav_square
                3 -> R.id.nav_hot
                4 -> R.id.nav_mine
                else -> R.id.nav_index
            }
            // Setting the selected item calls onNavigationItemSelected, which does the actual
            // fragment switch.
            binding.bottomNavigation.selectedItemId = navItemId
        }
    }

    override fun onBackPressed() {
        // Example: presses at 10000 ms and 11500 ms exit; presses at 10000 ms and 12500 ms only
        // show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis()
            show("再按一次退出应用")
        } else {
            super.onBackPressed()
            // Ends the process after the default back handling has finished the activity.
            System.exit(0)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The index tab gets a white status bar; every other tab gets light grey.
        val statusBarColorHome = if (item.itemId == R.id.nav_index) 0xFFFFFFFF else 0xFFF5F5F5

        // indexOf turns the item id into a slot, for example nav_square gives 2 and so
        // SquareFragment.
        FragmentUtils.showHide(fragments[navItemIds.indexOf(item.itemId)]!!, *fragments)
        window.statusBarColor = statusBarColorHome.toInt()

        return true
    }

    private fun loadAccountState() {
        dataLayer.settingService.loadCoinSymbolsAndRates(false)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun checkUpgrade() {
        // Defaults to 0, so a check runs until a timestamp has been saved.
        val versionUpdateTime =
            instanceHolder().get<SharedPreferences>().getLong("check_version_update_time", 0)
        // Check at most once a day
        if (System.currentTimeMillis() - versionUpdateTime < 86400000) {
            return
        }

        dataLayer.settingService.checkVersion()
            .doOnSuccess {
                // Only a server code greater than 191214 opens the prompt; equal or lower codes do
                // nothing.
                if (191214 < it.code) {
                    createAlertDialog {
                        setContext(this@MainActivity)
                        setTitle("发现新版本")
                        setMessage(it.msg)
                        setGravity(Gravity.START)
                        // The dialog cannot be dismissed, so the user must choose download or
                        // cancel.
                        setCancelable(false)
                        setSureText("下载")
                        setSureCallback {
                            downloadUpdate(it)
                        }
                        // Only cancelling saves the timestamp, so choosing download leaves the
                        // next launch free to check again.
                        setCancelCallback {
                            instanceHolder().get<SharedPreferences>().edit {
                                putLong("check_version_update_time", System.currentTimeMillis())
                            }
                        }
                    }
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun downloadUpdate(versionInfo: VersionInfo) {
        // Both storage permissions are requested together and arrive as one combined grant result.
        RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it) {
                    // The APK file name is built from the version name the server returned.
                    VersionHelper.downloadApk(this, versionInfo.url, "com.norsarex_${versionInfo.name}.apk")
                    show("安装包已在开始下载")
                } else {
                    showError("下载更新包 SDCard 卡读写权限")
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
    }
}
