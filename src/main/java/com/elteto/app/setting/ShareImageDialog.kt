/*
 * Displays a bitmap in a bottom sheet, and its image view is what the base class captures for
 * sharing or saving. newInstance parks the bitmap in BitmapHold and initData reads it back, so if
 * that reference is empty by then the dialog closes itself.
 */
package com.elteto.app.setting

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.elteto.R
import com.elteto.databinding.SettingShareImageBinding
import com.elteto.databinding.SettingShareImageBottomBinding

class ShareImageDialog : ShareImageDialogAbs<SettingShareImageBinding>() {
    override val layoutId get() = R.layout.setting_share_image

    protected val imageView: ImageView
        get() = binding.imageView

    public override val shareView: View
        get() = imageView

    override val bottomBinding: SettingShareImageBottomBinding
        get() = binding.bottomBinding

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Either a missing reference or a bitmap no longer held by it gives null here, and both
        // lead to the dismiss branch.
        val bitmap = BitmapHold.getBitmapRef()?.get()
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            dismiss()
        }
    }

    companion object {
        private val TAG: String = ShareImageDialog::class.java.simpleName

        fun getTag(): String = TAG

        fun newInstance(bitmap: Bitmap): ShareImageDialog {
            val dialog = ShareImageDialog()
            BitmapHold.setBitmap(bitmap)
            return dialog
        }
    }

}
