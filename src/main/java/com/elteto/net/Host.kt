/*
 * Keeps the server host list and the debug link list, plus the dialogs that let a tester pick or
 * add entries. Each list starts from built-in entries. Comma-separated entries stored in
 * SharedPreferences are appended when the object is first used. Picking or adding a host saves an
 * index and restarts the app, so the change applies only on the next initialization. Links open at
 * once in WebActivity.
 */
package com.elteto.net

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.InputType
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.elteto.app.setting.SplashActivity
import com.elteto.app.setting.WebActivity
import com.elteto.base.App
import com.elteto.di.koinContext
import com.elteto.util.dp2px
import com.elteto.util.showError

object Host {
    private const val prodUrl = "https://app.tradehub.example/"
    private const val devUrl = "http://203.0.113.1:8082/"

    private val hosts = mutableListOf(prodUrl, devUrl)

    init {
        val name = "hosts"
        val hostsString = koinContext().get<SharedPreferences>().getString(name, null)
        if (!hostsString.isNullOrBlank()) {
            // Each saved entry ends in a comma, so "a/,b/," splits into a/, b/ and an empty last
            // item, which dropLastWhile removes.
            val hostArray = hostsString.split(',').dropLastWhile { it.isBlank() }
            hosts.addAll(hostArray)
        }
    }

    /**
     * Declared after the init block, so it is computed once hosts holds the stored entries.
     * coerceIn clamps a stale value: a stored 5 with three hosts becomes 2.
     */
    private val hostIndex = koinContext().get<SharedPreferences>().getInt("hostIndex", 0).coerceIn(hosts.indices)

    // Always the production host, whichever host index is stored
    val baseUrl: String get() = prodUrl
    /**
     * Compared against prodUrl, so with baseUrl as written this is true and appTag yields
     * "coinapp".
     */
    val isProduction: Boolean get() = baseUrl == prodUrl

    val appTag: String get() = if (isProduction) "coinapp" else "coinapptest"
    val webSocketUrl: String get() = "wss://ws.tradehub.example"

    /**
     * commit() writes synchronously, so the index is saved before System.exit(0) ends the process.
     * The restarted app then rebuilds Host from the stored values.
     */
    private fun saveHostIndexAndRestart(index: Int) {
        val editor = koinContext().get<SharedPreferences>().edit()
        editor.putInt("hostIndex", index)
        editor.commit()
        val intent = Intent(App.app, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.app.startActivity(intent)
        System.exit(0)
    }

    fun showHostDialog(context: Context) {
        // Starts at the stored index, so confirming without a new pick saves the same index and
        // still restarts.
        var checked = hostIndex
        AlertDialog.Builder(context)
            .setTitle("环境切换")
            .setSingleChoiceItems(hosts.toTypedArray(), hostIndex) { _, which -> checked = which }
            .setNeutralButton("新增") { _, _ -> showHostInputDialog(context) }
            .setNegativeButton("取消", null)
            .setPositiveButton("立即生效") { _, _ -> saveHostIndexAndRestart(checked) }
            .show()
    }

    private fun showHostInputDialog(context: Context) {
        val editText = EditText(context).apply {
            hint = "http(s)://abc.xyz(:8080)/"
            inputType = InputType.TYPE_TEXT_VARIATION_URI
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                .also {
                    val margin = 24f.dp2px()
                    it.setMargins(margin, margin, margin, margin)
                }
        }
        val container = FrameLayout(context).apply { addView(editText) }
        AlertDialog.Builder(context)
            .setTitle("环境切换")
            .setView(container)
            .setNegativeButton("取消", null)
            .setPositiveButton("立即生效") { _, _ ->
                val hostInput = editText.text.toString().trim()
                if (hostInput.matches(Regex("https?://\\S+/"))) {
                    val name = "hosts"
                    val preferences = koinContext().get<SharedPreferences>()
                    val editor = preferences.edit()
                    // The default "" makes the first save "x/,". Entries are appended and never
                    // deduplicated.
                    editor.putString(name, preferences.getString(name, "") + hostInput + ",")
                    editor.commit()
                    // On reload the new entry lands after all current entries, so its index equals
                    // hosts.size now. Two built-in hosts plus one stored host gives index 3.
                    saveHostIndexAndRestart(hosts.size)
                } else showError("格式错误")
            }
            .show()
    }

    private val links = mutableListOf(
        "https://m.tradehub.example/activity/demo",
        "http://192.168.1.18:3001/activity/demo",
        "http://test.coinapp.example/answer/demo.html"
    )

    /**
     * Must stay below the links declaration, because initializers run in source order.
     */
    init {
        val name = "links"
        val hostsString = koinContext().get<SharedPreferences>().getString(name, null)
        if (!hostsString.isNullOrBlank()) {
            val hostArray = hostsString.split(',').dropLastWhile { it.isBlank() }
            links.addAll(hostArray)
        }
    }

    /**
     * Tapping an item opens that link directly. Unlike a host choice, nothing is stored and no
     * restart happens.
     */
    fun showLinkDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("活动调试")
            .setItems(links.toTypedArray()) { _, which -> WebActivity.start(context, links[which], mode = "full") }
            .setNeutralButton("新增") { _, _ -> showLinkInputDialog(context) }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun showLinkInputDialog(context: Context) {
        val editText = EditText(context).apply {
            hint = "http(s)://abc.xyz(:8080)/123"
            inputType = InputType.TYPE_TEXT_VARIATION_URI
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                .also {
                    val margin = 24f.dp2px()
                    it.setMargins(margin, margin, margin, margin)
                }
        }
        val container = FrameLayout(context).apply { addView(editText) }
        AlertDialog.Builder(context)
            .setTitle("活动调试")
            .setView(container)
            .setNegativeButton("取消", null)
            .setPositiveButton("前往") { _, _ ->
                val urlInput = editText.text.toString().trim()
                if (urlInput.matches(Regex("https?://\\S*"))) {
                    // Added in memory so the next link dialog lists it without a restart. After a
                    // restart it returns through the stored string.
                    links.add(urlInput)
                    WebActivity.start(context, urlInput, mode = "full")

                    val name = "links"
                    val preferences = koinContext().get<SharedPreferences>()
                    val editor = preferences.edit()
                    editor.putString(name, preferences.getString(name, "") + urlInput + ",")
                    editor.commit()
                } else showError("格式错误")
            }
            .show()
    }
}
