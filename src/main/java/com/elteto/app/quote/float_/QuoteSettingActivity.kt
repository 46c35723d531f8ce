/*
 * Shows a two-row market settings list: a switch for the floating quote window and a link to its
 * settings page. The rows are rebuilt from FloatingExt on every onResume, so values changed on the
 * overlay-permission screen or the settings page appear on return. The adapter is created lazily
 * on first use, which attaches it and a divider to the recycler. Row clicks are matched by row
 * key, not by position.
 */
package com.elteto.app.quote.float_

import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.ListItemModel

/**
 * 行情设置页
 */
class QuoteSettingActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    override val layoutId: Int = R.layout.layout_toolbar_recycler
    private val items = arrayListOf<ListItemModel>()
    /**
     * Built lazily, so the recycler only gets its divider and adapter on first access in onResume.
     * This runs after initData, when the binding exists.
     */
    private val adapter by lazy {
        val listAdapter = BindingAdapter<ListItemModel>(this, items, R.layout.widget_list_item_temp) { pos ->
            when (items[pos].key) {
                /* 悬浮窗显示 */
                "悬浮窗显示" -> {
                    val item = items[pos]
                    // A checked row is switched off and the service stopped. With no overlay
                    // permission, only a permission request is made and the check is left
                    // unchanged. The switch is turned on only once permission exists.
                    if (item.checked == true) {
                        item.checked = false
                        FloatingExt.state = false
                        item.notifyPropertyChanged(16)
                        stopService(Intent(this, FloatingService::class.java))
                    } else if (!FloatingExt.hasOverlayPermission(this)) {
                        FloatingExt.requestOverlayPermission(this)
                    } else {
                        item.checked = true
                        FloatingExt.state = true
                        item.notifyPropertyChanged(16)
                        FloatingExt.restartIfEnabled()
                    }
                }
                /* 悬浮窗设置 */
                "悬浮窗设置" -> startActivity(Intent(this, FloatingSettingActivity::class.java))
            }
        }
        binding.includeContent.recycler.addItemDecoration(DividerItemDecoration())
        binding.includeContent.recycler.adapter = listAdapter
        listAdapter
    }

    // region 初始化

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.tvTitle.text = "行情设置"
        binding.layoutToolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.includeContent.refresh.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // The list is cleared before refilling so repeated resumes don't duplicate rows and the
        // switch reflects FloatingExt.state read afresh.
        items.clear()
        /* 切换 悬浮窗显示 */
        items += ListItemModel(null, 0, "悬浮窗显示", null, 0, FloatingExt.state, null, false)
        /* 悬浮窗设置 */
        items += ListItemModel(key = "悬浮窗设置", hint = FloatingExt.quotesText)
        adapter.notifyDataSetChanged()
    }

    // endregion

}
