/*
 * Sets up app-wide services at process start and tracks which activities are in the foreground.
 * onCreate installs the crash handler, stores the instance, starts Koin with the app's modules,
 * initialises the Umeng SDK and push, and then registers lifecycle callbacks. Those callbacks keep
 * a count of resumed activities and a weak reference to the latest one, and the companion exposes
 * both.
 */
package com.elteto.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import android.os.Process
import androidx.core.content.ContextCompat
import com.elteto.app.quote.float_.FloatingExt
import com.elteto.di.modules
import com.elteto.util.CrashHandler
import com.elteto.util.UPush
import com.meituan.android.walle.WalleChannelReader
import java.lang.ref.WeakReference
import me.gavin.umeng.UMLib
import org.koin.android.ext.android.startKoin

class App : Application() {

    companion object {
        /**
         * Goes up on each resume and down on each pause. When activity A opens B, A pauses (1→0)
         * and then B resumes (0→1), so the count stays above zero while any activity is resumed.
         */
        var activityCount = 0
        val isInForeground: Boolean get() = activityCount > 0

        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: App
            private set

        /**
         * Holds the most recently resumed activity. It is not cleared on pause or destroy, so it
         * may refer to a stopped activity, or return null once that activity is collected.
         */
        var currentActivity: WeakReference<Activity>? = null
            private set

        @JvmName("app") fun getApp(): App = app
        fun instance(): App = app
        @JvmName("currentActivityRef") fun getCurrentActivity() = currentActivity
        val activity get() = currentActivity
        val processName get() = isInForeground
    }

    override fun onCreate() {
        super.onCreate()

        CrashHandler.init()
        // Assigned before Koin and the SDKs start, so code they run can already read App.app.
        app = this

        // 比较进程名，但结果未被使用
        "com.norsarex" == getProcessName()

        startKoin(this, modules)

        // The channel is read from the installed APK by Walle and passed to Umeng together with
        // the keys.
        UMLib.initSdk(this, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET", WalleChannelReader.getChannel(this))

        UPush.init()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityPaused(activity: Activity) {
                activityCount--
            }

            override fun onActivityResumed(activity: Activity) {
                activityCount++
                currentActivity = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) {}

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

            override fun onActivityStopped(activity: Activity) {}
        })

        FloatingExt.restartIfEnabled()
    }

    @JvmName("currentProcessName")
    private fun getProcessName(): String? {
        return ContextCompat.getSystemService(this, ActivityManager::class.java)
            ?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
