/*
 * Shows a list of images full screen in a pager. start packs the URLs, a source type and a start
 * index into intent extras, and the lazy fields read them back when initData builds the pager
 * adapter. onResume hides the system bars each time the screen returns.
 */
package com.elteto.app.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.SettingBigImageBinding
import org.jetbrains.anko.startActivity

class BigImageActivity: BindingActivity<SettingBigImageBinding>() {

  companion object {
    const val TYPE_NORMAL = "nor"
    const val TYPE_OSS = "oss"

    fun start(context: Context, list: List<String>, type: String = TYPE_NORMAL, position: Int = 0) {
      context.startActivity<BigImageActivity>(
        "urls" to list,
        "position" to position,
        "type" to type
      )
    }
  }

  override val layoutId = R.layout.setting_big_image

  /**
   * The cast throws if the extra is absent, so this screen must be opened through start.
   */
  private val urls by lazy { intent.extras?.get("urls") as List<String> }

  private val position by lazy { intent.extras?.get("position") as Int }

  private val type by lazy { intent.extras?.get("type") as String }

  override fun initData(savedInstanceState: Bundle?) {
    binding.viewPager.adapter = IPagerAdapter(urls, type) {
      // A null from the adapter's callback closes the screen.
      if (it == null) finish()
    }
    binding.viewPager.currentItem = position
  }

  override fun onResume() {
    super.onResume()
    hideSystemUi()
  }

  private fun hideSystemUi() {
    val decorView = window.decorView
    val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      or View.SYSTEM_UI_FLAG_FULLSCREEN
      or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    decorView.systemUiVisibility = uiOptions
  }
}
