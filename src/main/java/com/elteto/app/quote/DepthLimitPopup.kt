/*
 * Offers three depth levels in a focusable popup that can be touched outside; tapping a level
 * passes 1, 5 or 10 to the callback and closes the popup.
 */
package com.elteto.app.quote

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elteto.databinding.QuotePairDepthPopBinding

class DepthLimitPopup(context: Context, callback: (Int) -> Unit) : PopupWindow(context) {
    init {
        // 0x000000 has zero alpha, so the background is fully transparent.
        setBackgroundDrawable(ColorDrawable(0x000000))
        isOutsideTouchable = true
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val binding = QuotePairDepthPopBinding.inflate(LayoutInflater.from(context))
        arrayOf(binding.flLevel01, binding.flLevel05, binding.flLevel10).forEach { view ->
            view.setOnClickListener {
                // flLevel05 falls to the else branch and yields 5.
                callback.invoke(when (it) {
                    binding.flLevel01 -> 1
                    binding.flLevel10 -> 10
                    else -> 5
                })
                dismiss()
            }
        }
        contentView = binding.root
    }
}
