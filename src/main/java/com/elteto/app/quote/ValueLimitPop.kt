/*
 * Popup that lists the limit options in a three-column grid and passes the tapped one to the
 * callback before it closes. The item whose limit equals sel is marked selected, so a null sel
 * marks the null option. Tapping the root frame around the list also dismisses the popup.
 */
package com.elteto.app.quote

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
import com.elteto.util.dp2px

class ValueLimitPop(context: Context, height: Int, sel: Int?, callback: (Int?) -> Unit) : PopupWindow(context) {
  init {
    animationStyle = R.style.PopAnimStyle
    isOutsideTouchable = true
    isFocusable = true
    setBackgroundDrawable(ColorDrawable(0x2a000000))
    width = ViewGroup.LayoutParams.MATCH_PARENT
    setHeight(height)

    val root = FrameLayout(context)

    val rv = RecyclerView(context)
    // Full width and wrap-content height, so the grid sits at the top and the rest of the popup is
    // the tinted root.
    rv.layoutParams = FrameLayout.LayoutParams(-1, -2)
    rv.setBackgroundResource(R.color.colorFF)
    rv.overScrollMode = View.OVER_SCROLL_NEVER
    val p = 7f.dp2px()
    rv.setPadding(p, p, p, p)
    rv.layoutManager = GridLayoutManager(context, 3)
    root.addView(rv)
    root.setOnClickListener { dismiss() }

    contentView = root

    val limits = listOf(100, 200, 300, 500, 1000, null)
    val data = limits.map { ValueLimitItem(it, it == sel) }
    rv.adapter = BindingAdapter(context, data, R.layout.quote_list_limit_item, itemClickListener = { i ->
      callback(data[i].getLimit())
      dismiss()
    })
  }
}
