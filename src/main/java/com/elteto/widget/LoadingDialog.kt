/*
 * Shows a loading dialog whose cancelability is read from its arguments, so it must be created
 * through newInstance for initView to find the isCancelable flag.
 */
package com.elteto.widget

import android.app.Dialog
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingDialog
import com.elteto.databinding.WidgetDialogLoadingBinding

class LoadingDialog : BindingDialog<WidgetDialogLoadingBinding>() {

    override val layoutId: Int = R.layout.widget_dialog_loading

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go to the host activity instead of the default dialog handling.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                activity!!.onBackPressed()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments are set only by newInstance; a dialog built any other way throws here.
        isCancelable = arguments!!.getBoolean("isCancelable")
    }

    companion object {
        const val TAG = "LoadingDialog"

        fun newInstance(cancelable: Boolean = true): LoadingDialog {
            return LoadingDialog().apply {
                arguments = Bundle().apply { putBoolean("isCancelable", cancelable) }
            }
        }
    }
}
