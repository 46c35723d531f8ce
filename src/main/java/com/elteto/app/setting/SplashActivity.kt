/*
 * Shows a splash screen that fades in the bottom image while loading coin symbols and rates, then
 * starts MainActivity and finishes itself. Loading zips the request with a timer under a timeout,
 * and AutoDispose ties the subscription to the activity's scope.
 */
package com.elteto.app.setting

import android.os.Bundle
import com.elteto.R
import com.elteto.app.main.MainActivity
import com.elteto.base.BindingActivity
import com.elteto.databinding.SettingSplashBinding
import com.elteto.net.subscribeWithErrorSingle
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class SplashActivity : BindingActivity<SettingSplashBinding>() {

    override val layoutId: Int
        get() = R.layout.setting_splash

    override fun initData(instance: Bundle?) {
        fadeInLogo()
        initData()
    }

    // Waits for the splash request (retried every 500 ms) and at least 1.5 s,
    // then opens the main screen whatever the outcome, giving up after 5 s.
    private fun initData() {
        // Retries have no count limit, so a request that keeps failing ends only through the
        // timeout error. The BiFunction drops both values because only completion matters.
        Single.zip(
            dataLayer.settingService.loadCoinSymbolsAndRates(true)
                .retryWhen { it.flatMapSingle { Single.timer(500, TimeUnit.MILLISECONDS) } }
                .subscribeOn(Schedulers.io()),
            Single.timer(1500, TimeUnit.MILLISECONDS, Schedulers.io()),
            BiFunction { _: Any, _: Any -> Unit }
        )
            .timeout(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { startActivity<MainActivity>(); finish() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the 2 s fade if the activity is destroyed before it ends.
        binding.bottomImage.animate().cancel()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Ends the whole process once the back press has finished this activity.
        System.exit(0)
    }

    private fun fadeInLogo() {
        binding.bottomImage.animate()
            .setDuration(2000)
            .alpha(1f)
            .start()
    }
}
