/*
 * Dropdown popup listing fixed range labels, checking those found in the current range string, and
 * passing the tapped label to callback before closing itself.
 */
package com.elteto.app.quote

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.getColorCompat
import com.elteto.util.dp2px
import com.elteto.widget.CheckableString

class ValueChangeRangePopup(context: Context, range: String, callback: (String) -> Unit) : PopupWindow(context) {
    
    init {
        // common
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // Focusable, so the popup takes key input and Back closes it.
        isFocusable = true
        width = dp2px(76f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // view
        val listView = RecyclerView(context).apply {
            setBackgroundResource(R.drawable.shape_rect_solid_02)
            backgroundTintList = ColorStateList.valueOf(context.getColorCompat(R.color.colorToast))
            overScrollMode = View.OVER_SCROLL_NEVER
            setPadding(dp2px(7f))
            layoutManager = LinearLayoutManager(context)
        }
        
        //data
        val items = listOf("昨日", "3日前", "5日前", "1周前", "1月前")
        // A label is checked when range contains it as a substring, so a range string holding
        // several labels checks several rows.
        val data = items.mapTo(ArrayList()) { CheckableString(it, range.contains(it)) }
        listView.adapter = BindingAdapter(context, data, R.layout.quote_fund_range_item) { position ->
            callback(data[position].text)
            dismiss()
        }
        // apply
        contentView = listView
    }
}
