/*
 * Keeps the floating quote window's settings in shared preferences and starts or refreshes the
 * floating service. Each setting is read when the object is first used and saved again on every
 * assignment. The chosen quotes are different: they load lazily and are saved only when
 * quotesCommit is called. startFloating asks for overlay permission before it starts the service.
 * refreshFloating posts a change event to a running service, or else restarts the service when
 * permission, the saved state and a non-empty selection all allow it.
 */
package com.elteto.app.quote.float_

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Binder
import android.os.Build
import android.provider.Settings
import androidx.core.content.edit
import androidx.core.content.getSystemService
import androidx.core.net.toUri
import com.elteto.base.App
import com.elteto.di.instanceHolder2
import com.elteto.util.RxBus
import com.elteto.util.show
import com.elteto.util.showError
import kotlin.math.roundToInt
import org.jetbrains.anko.startService
import org.jetbrains.anko.withAlpha

object FloatingExt {
    /**
     * Saved entries have the form "id_name" and are joined by ", ". Each entry is split at its
     * first underscore, so a name may contain more underscores. An entry with no underscore, or
     * with a non-numeric id, throws inside runCatching and is dropped. An empty saved string
     * therefore gives an empty set, and insertion order is kept.
     */
    val quoteIds: LinkedHashSet<Pair<Long, String>> by lazy {
        val saved = instanceHolder2.get<SharedPreferences>().getString("quote_floating_quotes", "")!!
        linkedSetOf(*saved.split(", ").mapNotNull { s ->
            runCatching {
                val i = s.indexOf('_')
                s.substring(0, i).toLong() to s.substring(i + 1)
            }.getOrNull()
        }.toTypedArray())
    }

    fun quotesCommit() {
        // Call this after changing quoteIds, since the set is not saved on its own. It writes the
        // format the loader parses, so (12, "abc") becomes "12_abc".
        instanceHolder2.get<SharedPreferences>().edit { putString("quote_floating_quotes", quoteIds.joinToString { "${it.first}_${it.second}" }) }
    }

    var state = instanceHolder2.get<SharedPreferences>().getBoolean("quote_floating_state", false)
        set(value) {
            field = value
            instanceHolder2.get<SharedPreferences>().edit { putBoolean("quote_floating_state", value) }
        }
    var stable = instanceHolder2.get<SharedPreferences>().getBoolean("quote_floating_stable", false)
        set(value) {
            field = value
            instanceHolder2.get<SharedPreferences>().edit { putBoolean("quote_floating_stable", value) }
        }
    var showType: String? = instanceHolder2.get<SharedPreferences>().getString("quote_floating_show_type", "展开显示")
        set(value) {
            field = value
            instanceHolder2.get<SharedPreferences>().edit { putString("quote_floating_show_type", value) }
        }
    var rate: String? = instanceHolder2.get<SharedPreferences>().getString("quote_floating_rate", "默认")
        set(value) {
            field = value
            instanceHolder2.get<SharedPreferences>().edit { putString("quote_floating_rate", value) }
        }
    var textSize: String? = instanceHolder2.get<SharedPreferences>().getString("quote_floating_text_size", "中")
        set(value) {
            field = value
            instanceHolder2.get<SharedPreferences>().edit { putString("quote_floating_text_size", value) }
        }
    // 非正数表示默认（80%）
    var alpha = instanceHolder2.get<SharedPreferences>().getInt("quote_floating_alpha", -204)
        set(value) {
            field = value
            instanceHolder2.get<SharedPreferences>().edit { putInt("quote_floating_alpha", value) }
        }

    val alphaText: String
        get() = if (alpha <= 0) "默认" else "${(alpha / 2.55F).roundToInt()}%"

    val alphaColor: Int
        get() = 0.withAlpha(if (alpha <= 0) 204 else alpha)

    val quotesText: String
        get() = if (quoteIds.isEmpty()) "未选择" else "${quoteIds.size}条"

    fun hasOverlayPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            runCatching {
                val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // Below API M, checkOp is called by reflection. Any failure, such as a missing
                // method, counts as no permission.
                val method = ops.javaClass.getMethod("checkOp", Int::class.java, Int::class.java, String::class.java)
                method.isAccessible = true
                val OP_SYSTEM_ALERT_WINDOW = 24
                method.invoke(ops, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
            }.getOrDefault(false)
        } else {
            Settings.canDrawOverlays(context)
        }
    }

    fun requestOverlayPermission(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            "该功能需要悬浮窗权限".showError()
            return
        }

        "该功能需要悬浮窗权限".show()
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = "package:${context.packageName}".toUri()
            // Outside an activity, as from startFloating, the screen can only open in a new task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun isServiceRunning(): Boolean {
        val manager = App.app.getSystemService<ActivityManager>()!!
        // Only the first 30 running services are searched, so the service may be missed if more
        // are running.
        return manager.getRunningServices(30).any {
            it.service.className == FloatingService::class.java.name
        }
    }

    /**
     * This ignores whether any quotes are selected.
     */
    val isFloatingEnabled get() = hasOverlayPermission(App.app) && state

    /** 无悬浮窗权限时先申请，否则启动悬浮窗服务 */
    fun startFloating() {
        if (!hasOverlayPermission(App.app)) {
            requestOverlayPermission(App.app)
            return
        }
        App.app.startService(Intent(App.app, FloatingService::class.java))
    }

    /** 有权限、已开启且已选行情时启动悬浮窗服务 */
    fun restartIfEnabled() {
        // Unlike startFloating, this never asks for permission. It does nothing unless all three
        // conditions hold.
        if (hasOverlayPermission(App.app) && state && quoteIds.isNotEmpty()) {
            App.app.startService(Intent(App.app, FloatingService::class.java))
        }
    }

    fun launchService() {
        App.app.startService<FloatingService>()
    }

    /**
     * 刷新悬浮窗：如果服务在运行 → 发事件更新内容；否则按条件重新启动服务
     */
    fun refreshFloating() {
        if (isServiceRunning()) {
            // A running service updates its content from this event instead of being restarted.
            RxBus.post(FloatingQuoteChangeEvent())
        } else {
            restartIfEnabled()
        }
    }
}
