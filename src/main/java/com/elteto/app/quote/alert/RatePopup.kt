/*
 * Pops up a small chooser offering CNY and a second option labelled with other; tapping an option
 * runs callback and closes the popup.
 */
package com.elteto.app.quote.alert

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.elteto.databinding.QuoteAlertRatePopBinding

class RatePopup(context: Context, other: String, otherSelected: Boolean, callback: () -> Unit) : PopupWindow(context) {

    init {
        // The background is transparent. With outside touches allowed and focus taken, a tap
        // outside closes the popup and it receives key input such as Back.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        isFocusable = true

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val cnyText: TextView
        val otherText: TextView
        QuoteAlertRatePopBinding.inflate(LayoutInflater.from(context)).apply {
            cnyText = this.tvCNY
            otherText = this.tvOther
            otherText.text = other
            // Only one of the two is enabled, chosen by otherSelected. A disabled TextView
            // delivers no click, so only that option runs callback.
            cnyText.isEnabled = !otherSelected
            otherText.isEnabled = otherSelected
            contentView = this.root
        }
        arrayOf(cnyText, otherText).forEach {
            // callback takes no argument, so the caller is not told which option was tapped.
            it.setOnClickListener {
                callback()
                this.dismiss()
            }
        }
    }
}
