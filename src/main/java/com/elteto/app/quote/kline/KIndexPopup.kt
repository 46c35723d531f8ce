/*
 * Shows two tab grids, one for the main-chart indicator and one for the sub-chart indicator, each
 * preselected from SharedPreferences under "indicatorMain" and "indicator". Taps only move the
 * selection and flag a change. The caller hears nothing until the popup is dismissed. The dismiss
 * listener then passes both current titles to the callback and, only after a tap, saves them back
 * under the same keys.
 */
package com.elteto.app.quote.kline

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.databinding.QuoteIndexPopBinding
import com.elteto.di.koinContext
import kline.TabModel
import org.jetbrains.anko.startActivity

class KIndexPopup(
    context: Context, height: Int, isFullScreen: Boolean,
    callback: (isChange: Boolean, indexMain: String, indexSub: String) -> Unit
) : PopupWindow(context) {
    /**
     * Set by a tap in either grid, even on the tab already selected, and read only by the dismiss
     * listener.
     */
    private var isChange = false

    init {
        animationStyle = R.style.PopAnimStyle
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x2A000000))
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(height)
        val bindView = QuoteIndexPopBinding.inflate(LayoutInflater.from(context))
        contentView = bindView.root
        bindView.apply {
            tvSetting.setOnClickListener {
                context.startActivity<QuoteIndexListActivity>()
                // Dismissing here still runs the dismiss listener, so the current choice is
                // reported and, if changed, saved.
                dismiss()
            }
            //主图指标
            // The default is the main indicator the chart shows when none was chosen (Ext: MA).
            val indexMain = koinContext().get<SharedPreferences>().getString("indicatorMain", "MA")
            val listMain = context.resources.getStringArray(R.array.indicatorMain)
            val list = mutableListOf<TabModel>().apply {
                listMain.forEach {
                    // A stored value that is not in the array leaves no tab selected, so
                    // dismissing without a tap reports "关闭" for the main chart.
                    add(TabModel(it, it == indexMain))
                }
            }
            recycler.apply {
                // With 10 entries, full screen gives rows of 7 and 3, otherwise two rows of 5.
                layoutManager = GridLayoutManager(context, if (isFullScreen) 7 else 5)
                adapter = BindingAdapter(
                    context, list,
                    R.layout.quote_kline_tab_item
                ) { position ->
                    isChange = true
                    // Clears the old tab before marking the tapped one, and the full refresh
                    // repaints both.
                    list.firstOrNull { it.selected }?.selected = false
                    list[position].selected = true
                    recycler.adapter?.notifyDataSetChanged()
                }
            }
            //副图指标
            val indexSub = koinContext().get<SharedPreferences>().getString("indicator", "关闭")
            val listSub = context.resources.getStringArray(R.array.indicator)
            val list02 = mutableListOf<TabModel>().apply {
                listSub.forEach {
                    add(TabModel(it, it == indexSub))
                }
            }
            recycler02.apply {
                layoutManager = GridLayoutManager(context, if (isFullScreen) 7 else 5)
                adapter = BindingAdapter(
                    context, list02,
                    R.layout.quote_kline_tab_item
                ) { position ->
                    isChange = true
                    list02.firstOrNull { it.selected }?.selected = false
                    list02[position].selected = true
                    recycler02.adapter?.notifyDataSetChanged()
                }
            }
            //弹出事件处理
            bindView.root.setOnClickListener { dismiss() }
            // Runs on every dismissal: a background tap, an outside touch, the back key (the popup
            // is focusable) or the settings link.
            setOnDismissListener {
                // With nothing selected, fall back to "关闭".
                val indexMain = list.firstOrNull { it.selected }?.title ?: "关闭"
                val indexSub = list02.firstOrNull { it.selected }?.title ?: "关闭"
                callback(isChange, indexMain, indexSub)
                // The callback always runs first, with isChange false if nothing was tapped. The
                // prefs are written only after a tap, and core-ktx edit applies asynchronously by
                // default.
                koinContext().takeIf { isChange }
                    ?.get<SharedPreferences>()
                    ?.edit {
                        putString("indicatorMain", indexMain)
                        putString("indicator", indexSub)
                    }
            }
        }
    }
}
