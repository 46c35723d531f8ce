/*
 * Holds the settings of a two-button alert and turns them into a shown AppCompat AlertDialog built
 * from the WidgetDialogAlertBinding layout. Callers fill the mutable properties, either directly
 * or through the setter functions, and then call show. show reads the texts, gravity and flags
 * once, while the click and dismiss listeners read the callback properties only when they fire.
 * Both buttons dismiss the dialog before running their own callback, so dismissCallback also runs
 * on those paths.
 */
package com.elteto.widget

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elteto.databinding.WidgetDialogAlertBinding

class IAlertDialog {
    /**
     * Read only by createAlertDialog; show uses its own context parameter instead.
     */
    var context: Context? = null
    var title: String? = null
    var message: String? = null
    var cancelCallback: (() -> Unit)? = null
    var sureCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * Applies only to the message text, not the title.
     */
    var gravity: Int = Gravity.CENTER
    /**
     * Setting this to null removes the cancel button and its divider, leaving only the sure
     * button.
     */
    var cancelText: String? = "取消"
    var sureText: String = "确定"
    /**
     * Also gates outside-touch cancelling: with this false, canceledOnTouchOutside has no effect.
     */
    var cancelable = true
    var canceledOnTouchOutside = true

    // Setter calls for the properties above, as some builder blocks write them.
    @JvmName("context") fun setContext(value: Context?) { context = value }
    @JvmName("title") fun setTitle(value: String?) { title = value }
    @JvmName("message") fun setMessage(value: String?) { message = value }
    @JvmName("cancelCallback") fun setCancelCallback(value: (() -> Unit)?) { cancelCallback = value }
    @JvmName("sureCallback") fun setSureCallback(value: (() -> Unit)?) { sureCallback = value }
    @JvmName("dismissCallback") fun setDismissCallback(value: (() -> Unit)?) { dismissCallback = value }
    @JvmName("gravity") fun setGravity(value: Int) { gravity = value }
    @JvmName("cancelText") fun setCancelText(value: String?) { cancelText = value }
    @JvmName("sureText") fun setSureText(value: String) { sureText = value }
    @JvmName("cancelable") fun setCancelable(value: Boolean) { cancelable = value }
    @JvmName("canceledOnTouchOutside") fun setCanceledOnTouchOutside(value: Boolean) { canceledOnTouchOutside = value }

    fun show(context: Context): AlertDialog {
        val binding = WidgetDialogAlertBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(cancelable)
            .create()

        // Only null hides the title; an empty string still shows an empty view.
        binding.tvTitle.visibility = if (title == null) View.GONE else View.VISIBLE
        binding.tvTitle.text = title

        binding.tvMessage.visibility = if (message == null) View.GONE else View.VISIBLE
        binding.tvMessage.text = message
        binding.tvMessage.gravity = gravity

        binding.lineV.visibility = if (cancelText == null) View.GONE else View.VISIBLE
        binding.tvCancel.visibility = if (cancelText == null) View.GONE else View.VISIBLE
        binding.tvCancel.text = cancelText
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            cancelCallback?.invoke()
        }

        binding.tvSure.text = sureText
        binding.tvSure.setOnClickListener {
            dialog.dismiss()
            sureCallback?.invoke()
        }

        // Outside taps cancel only when both flags are true.
        dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside)
        dialog.setOnDismissListener { dismissCallback?.invoke() }

        // The window background and width are set after show().
        dialog.show()

        // Transparent background, width set to 75% of the screen width
        dialog.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val size = Point()
            window.windowManager.defaultDisplay.getSize(size)
            window.attributes?.let {
                // For example, a display 1080 pixels wide gives a dialog width of 810 pixels.
                it.width = (size.x * 0.75f).toInt()
                window.attributes = it
            }
        }
        return dialog
    }
}
