/*
 * Shows a web page in an AgentWeb view, picking the URL, toolbar look and system-bar layout from
 * the launching intent. start() stores a "url" extra, a "barType" mode and a type, and both
 * barType and type are read lazily from the intent. The type can replace both the URL and the
 * title. initData runs setupToolbar before building AgentWeb, and mAgentWeb must exist before any
 * lifecycle, back or key callback uses it. A login-state event on RxBus reloads the current page.
 */
package com.elteto.app.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.FrameLayout
import com.elteto.R
import com.elteto.app.account.LoginStateEvent
import com.elteto.app.account.UserHolder
import com.elteto.base.BindingActivity
import com.elteto.base.getColor as colorCompat
import com.elteto.databinding.SettingWebBinding
import com.elteto.net.Host
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.util.KeyboardResizeWorkaround
import com.elteto.util.RxBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.uber.autodispose.AutoDispose
import com.umeng.socialize.UMShareAPI
import io.reactivex.android.schedulers.AndroidSchedulers

class WebActivity : BindingActivity<SettingWebBinding>(), AgentWebHolder {

  companion object {
    /**
     * The type is stored in the intent's MIME type field, not as an extra, so it is read back with
     * intent.type; mode defaults to BAR.
     */
    fun start(context: Context, url: String? = null, type: String? = null, mode: String = BAR) {
      context.startActivity(Intent(context, WebActivity::class.java)
              .putExtra("url", url)
              .putExtra("barType", mode)
              .setType(type))
    }

    const val BAR = "bar"
    const val FULL = "full"
    const val FULL_BAR = "full_bar"

    const val INTEGRAL_TASK = "积分任务"
    const val COLUMN_ATLAS = "专栏号图鉴"
  }

  /**
   * Falls back to BAR when the extra is missing, so an intent not built by start() still gets the
   * normal toolbar.
   */
  private val barTypeLazy = lazy { intent.getStringExtra("barType") ?: BAR }
  private val barType by barTypeLazy

  private val typeLazy = lazy { intent.type }
  private val type by typeLazy

  /**
   * Assigned only in initData; the pause, resume, destroy, back and key overrides all read it and
   * would throw if run before that.
   */
  private lateinit var mAgentWeb: AgentWeb

  override val agentWeb get() = mAgentWeb

  override val layoutId = R.layout.setting_web

  /** 应用沉浸式系统栏设置 */
  private fun applyImmersiveLayout() {
    // Cutout mode needs API 28; on older releases only the transparent status bar and visibility
    // flags below take effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      window.attributes = window.attributes.apply {
        layoutInDisplayCutoutMode =
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      }
    }
    window.statusBarColor = Color.TRANSPARENT
    binding.root.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
  }

  /** 设置浅色状态栏与导航栏，保留全屏布局标志 */
  private fun clearImmersiveFlags() {
    binding.root.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
  }

  override fun initData(savedInstanceState: Bundle?) {
    setupToolbar()

    // Each login-state change reloads the page on the main thread, and AutoDispose ties the
    // subscription to the activity scope.
    RxBus.toObservable(LoginStateEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { mAgentWeb.urlLoader.reload() }
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribeWithErrorObservable()

    // -1 is MATCH_PARENT for both width and height, and the page sees the JavascriptInterface
    // under the name "Android".
    mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.holder, FrameLayout.LayoutParams(-1, -1))
        .useDefaultIndicator(colorCompat(R.color.colorAccent))
        .addJavascriptInterface("Android", JavascriptInterface(this, this))
        .setWebViewClient(object : WebViewClient() {
          // Every SSL error is cancelled, so a page with a certificate problem does not load.
          override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
          }
        })
        .setWebChromeClient(object : WebChromeClient() {
          override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The page's own title fills the toolbar only in BAR mode when resolvePageTitle gives
            // nothing; with INTEGRAL_TASK the fixed title stays.
            if (barType == BAR && resolvePageTitle() == null) {
              binding.toolbarBinding.tvTitle.text = title
            }
          }
        })
        .createAgentWeb()
        .ready()
        .go(urlExt)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards activity results to UMShareAPI so share flows started from the page receive their
    // callbacks.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
  }

  /** 根据 barType 设置 toolbar 外观 */
  private fun setupToolbar() {
    val toolbar = binding.toolbarBinding
    when (barType) {
      BAR -> {
        toolbar.tvTitle.text = resolvePageTitle() ?: getString(R.string.app_name)
        toolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        toolbar.toolbar.setNavigationOnClickListener { finish() }
        when (type) {
          INTEGRAL_TASK -> Unit
        }
      }
      // FULL hides the toolbar and zeroes the holder's top margin so the page fills the screen;
      // only this mode installs the keyboard workaround.
      FULL -> {
        toolbar.root.visibility = View.GONE
        binding.holder.layoutParams.apply {
          this as FrameLayout.LayoutParams
          topMargin = 0
        }
        KeyboardResizeWorkaround.assistActivity(this)
      }
      // FULL_BAR keeps a transparent, untitled toolbar with a back arrow while the page is laid
      // out under it from the top.
      FULL_BAR -> {
        toolbar.toolbar.setBackgroundColor(Color.TRANSPARENT)
        toolbar.tvTitle.text = ""
        toolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        toolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.holder.layoutParams.apply {
          this as FrameLayout.LayoutParams
          topMargin = 0
          if (when (type) {
                INTEGRAL_TASK -> true
                else -> false
              }
          ) {

          }
        }
      }
    }
  }

  private fun resolvePageTitle(): String? {
    return when (type) {
      INTEGRAL_TASK -> "做任务得链小象"
      else -> null
    }
  }

  /**
   * INTEGRAL_TASK builds on Host.baseUrl, COLUMN_ATLAS appends the current user's uuid as mid (the
   * text "null" when no user is set), and any other type uses the "url" extra, which may be null.
   */
  private val urlExt: String?
    get() = when (type) {
      INTEGRAL_TASK -> "${Host.baseUrl}app/activity/integral/index.html"
      COLUMN_ATLAS -> "https://www.web-portal.example/m/writermapApp.html?mid=${UserHolder.currentUser?.uuid}"
      else -> intent.getStringExtra("url")
    }

  override fun onPause() {
    super.onPause()
    mAgentWeb.webLifeCycle.onPause()
  }

  override fun onResume() {
    super.onResume()
    // Modes other than BAR apply the immersive layout on every resume, not only once at creation.
    if (barType != BAR) applyImmersiveLayout()
    mAgentWeb.webLifeCycle.onResume()
    // Calls the page's Webview.onResume JavaScript function each time the activity resumes.
    mAgentWeb.jsAccessEntrace.quickCallJs("Webview.onResume")
  }

  override fun onDestroy() {
    super.onDestroy()
    mAgentWeb.webLifeCycle.onDestroy()
  }

  override fun onBackPressed() {
    // back() returns true when the web view handled the press, for example by going back in its
    // history; only otherwise does the activity handle it.
    if (!mAgentWeb.back()) {
      super.onBackPressed()
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // AgentWeb sees each key first, and the activity handles it only when AgentWeb returns false.
    return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
  }
}
