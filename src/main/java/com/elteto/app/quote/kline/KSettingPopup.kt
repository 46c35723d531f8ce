/*
 * Offers a logarithmic-scale switch and a link to the index list. Toggling the switch reports its
 * new state and closes, while any other dismissal reports nothing.
 */
package com.elteto.app.quote.kline

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elteto.R
import com.elteto.databinding.QuoteKlineSettingPopBinding
import org.jetbrains.anko.startActivity

class KSettingPopup(
    context: Context, height: Int, isLogarithmic: Boolean,
    callback: (Boolean) -> Unit
) : PopupWindow(context) {
    init {
        animationStyle = R.style.PopAnimStyle
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x2A000000))
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(height)
        val bindView = QuoteKlineSettingPopBinding.inflate(LayoutInflater.from(context))
        contentView = bindView.root
        bindView.apply {
            tvSetting.setOnClickListener {
                context.startActivity<QuoteIndexListActivity>()
                dismiss()
            }
            swLog.apply {
                // The starting state is set before the listener is attached, so opening the popup
                // does not fire the callback.
                isChecked = isLogarithmic
                setOnCheckedChangeListener { _, isChecked ->
                    callback(isChecked)
                    dismiss()
                }
            }
            // Any other way of closing leaves the scale unchanged and calls nothing.
            root.setOnClickListener { dismiss() }
        }
    }
}
