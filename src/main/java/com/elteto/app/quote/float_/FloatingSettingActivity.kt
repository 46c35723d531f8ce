/*
 * Shows the floating-window settings as a list of rows, rebuilt from FloatingExt on every onResume
 * so values changed in other screens appear on return. A tap is dispatched by the row's key
 * string: it toggles the lock flag, opens another activity, or shows a bottom menu. A menu choice
 * is written to the row's hint, saved to FloatingExt and then announced with an RxBus event. The
 * adapter is lazy, so it is created and attached to the recycler the first time onResume touches
 * it.
 */
package com.elteto.app.quote.float_

import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.OptionalEditActivity
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.util.RxBus
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.ListItemModel
import org.jetbrains.anko.startActivity

class FloatingSettingActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    /**
     * Backing list shared with the adapter; click handlers index into it by position, so it must
     * match the displayed rows.
     */
    private val items = ArrayList<ListItemModel>()

    /**
     * Lazy creation delays building the adapter until binding is usable; the apply block attaches
     * it to the recycler at that moment.
     */
    private val adapter: BindingAdapter<ListItemModel> by lazy {
        BindingAdapter(
            this@FloatingSettingActivity,
            items,
            R.layout.widget_list_item_temp
        ) { position ->
            when (items[position].key) {
                "悬浮窗锁定" -> {
                    // Flips the row's state in place; the row then redraws through its observable
                    // property rather than through the adapter.
                    items[position].checked = items[position].checked?.not()
                    // data binding field id of the checked state
                    items[position].notifyPropertyChanged(16)
                    // Saved to FloatingExt so the next onResume rebuild keeps the new state.
                    FloatingExt.stable = items[position].checked!!
                }
                "行情选择" -> startActivity<OptionalEditActivity>("type" to 3)
                "显示方式" -> IBottomMenuDialog(
                    this,
                    listOf("展开显示", "滚动显示", "取消"),
                    items[position].hint
                ) {
                    items[position].hint = it
                    // Redraws only this row so its new hint shows.
                    binding.includeContent.recycler.adapter?.notifyItemChanged(position)
                    FloatingExt.showType = it
                    // The event carries no data, so listeners must read FloatingExt.showType,
                    // which is why it is saved before posting.
                    RxBus.post(FloatingShowTypeChangeEvent())
                }.show()
                "显示定价" -> IBottomMenuDialog(
                    this,
                    listOf("默认", "人民币(RMB)", "美元(USD)", "取消"),
                    items[position].hint
                ) {
                    items[position].hint = it
                    binding.includeContent.recycler.adapter?.notifyItemChanged(position)
                    FloatingExt.rate = it
                    // Posted after FloatingExt.rate is saved, for the same reason.
                    RxBus.post(FloatingRateChangeEvent())
                }.show()
                "字体大小" -> IBottomMenuDialog(
                    this,
                    listOf("大", "中", "小", "取消"),
                    items[position].hint
                ) {
                    items[position].hint = it
                    binding.includeContent.recycler.adapter?.notifyItemChanged(position)
                    FloatingExt.textSize = it
                    // Posted after FloatingExt.textSize is saved, for the same reason.
                    RxBus.post(FloatingTextSizeChangeEvent())
                }.show()
                "背景透明度" -> startActivity<FloatingAlphaActivity>()
            }
        }.apply {
            with(binding.includeContent.recycler) {
                addItemDecoration(DividerItemDecoration())
                // Inside with, adapter is the recycler's property and this@apply is the new
                // BindingAdapter.
                adapter = this@apply
            }
        }
    }

    override val layoutId get() = R.layout.layout_toolbar_recycler

    override fun initData(bundle: Bundle?) {
        with(binding.layoutToolbar) {
            tvTitle.text = "悬浮窗设置"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        with(binding.includeContent) {
            // Pull-to-refresh is off because the rows are built locally.
            refresh.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps exactly six rows, even though onResume runs each time the screen
        // returns.
        items.clear()
        items.add(ListItemModel(key = "悬浮窗锁定", checked = FloatingExt.stable, arrow = false))
        items.add(ListItemModel(key = "行情选择", hint = FloatingExt.quotesText))
        items.add(ListItemModel(key = "显示方式", hint = FloatingExt.showType))
        items.add(ListItemModel(key = "显示定价", hint = FloatingExt.rate))
        items.add(ListItemModel(key = "字体大小", hint = FloatingExt.textSize))
        items.add(ListItemModel(key = "背景透明度", hint = FloatingExt.alphaText))
        // On the first resume, this access also triggers the lazy adapter creation.
        adapter.notifyDataSetChanged()
    }
}
