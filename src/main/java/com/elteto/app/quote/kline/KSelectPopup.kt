/*
 * Shows a caller-supplied list of tabs in a grid built in code, reports the title of the tapped
 * tab and closes. The tabs' selected flags are shown as given and are never changed here. Closing
 * without a tap calls nothing.
 */
package com.elteto.app.quote.kline

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.BindingAdapter
import kline.TabModel
import kline.dpToPx

class KSelectPopup(
    context: Context, height: Int, isFullScreen: Boolean,
    list: MutableList<TabModel>, callback: (String) -> Unit
) : PopupWindow(context) {
    init {
        animationStyle = R.style.PopAnimStyle
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x2A000000))
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(height)
        val layout = FrameLayout(context)
        val recycler = RecyclerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.color.colorFF)
            overScrollMode = View.OVER_SCROLL_NEVER
            val dp8 = dpToPx(8f)
            val dp12 = dpToPx(12f)
            // This gives 8dp on the top and sides and 12dp at the bottom.
            setPadding(dp8, dp8, dp8, dp12)
            layoutManager = GridLayoutManager(context, if (isFullScreen) 7 else 5)
        }
        // The grid wraps its content, so the rest of the popup height is bare FrameLayout, and
        // tapping there dismisses.
        layout.addView(recycler)
        layout.setOnClickListener { dismiss() }
        contentView = layout
        recycler.adapter = BindingAdapter(
            context, list,
            R.layout.quote_kline_tab_item
        ) { position ->
            callback(list[position].title)
            dismiss()
        }
    }
}
