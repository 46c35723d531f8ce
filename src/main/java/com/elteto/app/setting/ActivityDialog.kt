/*
 * Pop-up that shows a cached image for the first "norsarex_4" activity and opens its url in
 * WebActivity when tapped. initView checks the drawable first, then the activity entry, and
 * dismisses if either is missing. The close button is wired in every case.
 */
package com.elteto.app.setting

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.elteto.R
import com.elteto.app.main.DataHolder2
import com.elteto.base.BindingDialog
import com.elteto.databinding.SettingActivityDialogBinding

/**
 * Shows the first "norsarex_4" activity using the image held by BitmapHold. It dismisses itself when
 * either is unavailable.
 */
class ActivityDialog : BindingDialog<SettingActivityDialogBinding>() {

    companion object {
        const val TAG = "ActivityDialog"

        fun newInstance() = ActivityDialog()
    }


    @get:LayoutRes
    override val layoutId = R.layout.setting_activity_dialog

    override fun initView(savedInstanceState: Bundle?) {
        // The holder's reference can be empty or already cleared, and either gives null.
        val drawable = BitmapHold.drawableRef?.get()
        if (drawable == null) {
            dismiss()
        } else {
            // A model is found only when the entry exists, its status is true and its list is
            // non-empty. Only the first item is used.
            val activityModel = (DataHolder2.activityMap["norsarex_4"] as ActivityParent?)
                ?.takeIf { it.status == true && it.list.isNotEmpty() }
                ?.list?.firstOrNull()

            if (activityModel == null) {
                dismiss()
            } else {
                binding.imageView.setImageDrawable(drawable)
                binding.imageView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A null or blank url makes the tap do nothing, and the dialog stays open.
                        if (!activityModel.url.isNullOrBlank()) {
                            WebActivity.start(context!!, url = activityModel.url, mode = "full")
                            dismiss()
                        }
                    }
                })
            }
        }
        // Back and outside touches do not close it, so only ivClose or a successful image tap
        // dismisses it.
        isCancelable = false
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }
}
