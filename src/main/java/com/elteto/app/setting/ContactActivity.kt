/*
 * Contact screen that fetches a key-value map from the settings service and shows each entry as a
 * row under a toolbar with a back arrow. Tapping a row copies its value to the clipboard.
 */
package com.elteto.app.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.WidgetListItemTempBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.show
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.ListItemModel
import com.uber.autodispose.AutoDispose

class ContactActivity: BindingActivity<LayoutToolbarRecyclerBinding>() {

  override val layoutId = R.layout.layout_toolbar_recycler

  override fun initData(savedInstanceState: Bundle?) {
    binding.layoutToolbar.apply {
      tvTitle.text = "联系我们"
      toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
      toolbar.setNavigationOnClickListener { finish() }
    }
    // Pull-to-refresh is off, so the refresh spinner only signals the single load below.
    binding.includeContent.refresh.isEnabled = false
    loadData()
  }

  private fun loadData() {
    dataLayer.settingService.contactInfo()
      .doOnSubscribe {
        binding.includeContent.refresh.isRefreshing = true
      }
      .doFinally {
        // Runs after success, error or disposal, so the spinner is always turned off.
        binding.includeContent.refresh.isRefreshing = false
      }
      .doOnSuccess {
        // Each map key becomes the row label and its value the hint, in the map's iteration order.
        val items = it.entries.map {
          ListItemModel(key = it.key, hint = it.value, arrow = false)
        }
        // Tapping an item copies its value to the clipboard
        val adapter = BindingAdapter<ListItemModel>(
          this,
          items,
          R.layout.widget_list_item_temp,
          {
            // If the clipboard service is unavailable nothing is copied, but the toast still
            // shows.
            ContextCompat.getSystemService(this, ClipboardManager::class.java)
              ?.setPrimaryClip(ClipData.newPlainText(null, items[it].hint))
            "已复制到剪贴板".show()
          }
        )
        binding.includeContent.recycler.addItemDecoration(DividerItemDecoration())
        binding.includeContent.recycler.adapter = adapter
      }
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribeWithErrorSingle()
  }

}
