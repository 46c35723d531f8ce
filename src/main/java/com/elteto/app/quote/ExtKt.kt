@file:JvmName("ExtKt")

package com.elteto.app.quote

import android.widget.TextView
import com.elteto.R
import com.elteto.widget.setDrawableEnd

// Each click cycles a view through selected -> activated -> off; only one view holds the sort at a time.
fun bindSortToggles(textViews: Array<TextView>, callback: (TextView?) -> Unit) {
    var selected: TextView? = null
    textViews.forEach { textView ->
        textView.setDrawableEnd(R.drawable.sl_sort)
        textView.setOnClickListener {
            // A view that was selected becomes activated, the second step of the cycle.
            textView.isActivated = textView.isSelected
            textView.isSelected = textView != selected
            // Only a fresh selection or turning off clears the previous holder; callback then may
            // get null.
            if (!textView.isActivated) {
                selected?.isSelected = false
                selected?.isActivated = false
            }
            selected = if (textView.isSelected || textView.isActivated) textView else null
            callback(selected)
        }
    }
}
