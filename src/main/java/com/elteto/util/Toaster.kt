/*
 * Shows short, centered toasts over the current activity. With no icon it uses a plain tinted
 * TextView, and with an icon, as for showDone and showError, it inflates the toast layout. The
 * other top-level functions all forward to String.show, which gets its Toast instance from
 * makeToast.
 */
package com.elteto.util

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.elteto.R
import com.elteto.base.App
import com.elteto.base.getColorStateList as colorStateListOf
import com.elteto.databinding.WidgetToastTempBinding

private val sToast by lazy { Toast(App.getApp()) }

fun String.showDone() {
    show(R.drawable.default_toast_done)
}

fun String.showError() {
    show(R.drawable.default_toast_error)
}


/**
 * JvmName keeps these two wrappers from clashing on the JVM with the String extensions of the same
 * name, which compile to the same static signature.
 */
@JvmName("showDoneOf")
fun showDone(message: String) = message.showDone()

@JvmName("showErrorOf")
fun showError(message: String) = message.showError()

fun show(message: String) = message.show()

fun String.toast() = show()

fun String.toastDone() = showDone()

fun String.show(icon: Int? = null) {
    // Nothing is shown when getCurrentActivity or its get() returns null.
    val activity = App.getCurrentActivity()?.get() ?: return
    val view = if (icon == null) {
        TextView(activity).apply {
            val p = 12f.dp2px()
            setPadding(p, p, p, p)
            setBackgroundResource(R.drawable.shape_rect_solid_06)
            backgroundTintList = activity.colorStateListOf(R.color.colorToast)
            gravity = Gravity.CENTER_HORIZONTAL
            text = this@show
            textSize = 16f
            setTextColor(-0x1)
        }
    } else {
        WidgetToastTempBinding.inflate(activity.layoutInflater).apply {
            imageView.setImageResource(icon)
            textView.text = this@show
        }.root
    }
    // The view's context is the activity, so on API 26 and above each new toast is built on it,
    // while older versions keep using the app-context sToast.
    makeToast(view.context).apply {
        setGravity(Gravity.CENTER, 0, 0)
        duration = Toast.LENGTH_SHORT
        setView(view)
        show()
    }
}

// API 26 及以上每次新建 Toast，低版本复用同一个实例
private fun makeToast(context: Context) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        Toast(context)
    else sToast
