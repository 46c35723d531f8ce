/*
 * Shows eight fixed range labels in a 76dp drop-down list and checks the one equal to the passed
 * range. A tap hands that label to the callback and then closes the window.
 */
package com.elteto.app.quote

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.getColorCompat
import com.elteto.util.dp2px
import com.elteto.widget.CheckableString

class FundRangePopup(context: Context, range: String, callback: (String) -> Unit) : PopupWindow(context) {

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // Being focusable lets the popup take key events such as back, which dismisses it.
        isFocusable = true
        width = 76f.dp2px()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val recyclerView = RecyclerView(context).apply {
            setBackgroundResource(R.drawable.shape_rect_solid_02)
            backgroundTintList = ColorStateList.valueOf(context.getColorCompat(R.color.colorToast))
            overScrollMode = View.OVER_SCROLL_NEVER
            val padding = 7f.dp2px()
            setPadding(padding, padding, padding, padding)
            layoutManager = LinearLayoutManager(context)
            val items = listOf("今日", "3日", "5日", "7日", "3分钟", "10分钟", "1小时", "24小时")
            // Only an exact text match with range is checked. If the label matches none of the
            // items, the list opens with nothing checked.
            val models = items.map { CheckableString(it, it == range) }
            val adapter = BindingAdapter(context, models, R.layout.quote_fund_range_item) { position ->
                callback(models[position].text)
                dismiss()
            }
            this.adapter = adapter
        }
        contentView = recyclerView
    }
}
