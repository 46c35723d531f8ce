/*
 * Shows a captured bitmap in a share dialog. newInstance parks the bitmap in BitmapHold, and
 * initData later reads it back through a reference and sets it on the image view. If the bitmap
 * can no longer be read, the dialog dismisses itself instead of showing an empty image.
 */
package com.elteto.app.quote

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elteto.R
import com.elteto.app.setting.BitmapHold
import com.elteto.app.setting.ShareImageDialog
import com.elteto.app.setting.ShareImageDialogAbs
import com.elteto.databinding.QuoteShareBinding
import com.elteto.databinding.SettingShareImageBottomBinding

class QuoteShareDialog : ShareImageDialogAbs<QuoteShareBinding>() {

    override val layoutId = R.layout.quote_share

    override val shareView: View get() = parentLayout

    protected val parentLayout: ConstraintLayout get() = binding.clParent

    override val bottomBinding: SettingShareImageBottomBinding get() = binding.includeBottom

    companion object {
        /**
         * Takes the simple name of ShareImageDialog, not of this class.
         */
        val tag: String = ShareImageDialog::class.java.simpleName

        fun newInstance(bitmap: Bitmap): QuoteShareDialog {
            val dialog = QuoteShareDialog()
            // Must happen before the dialog is shown, because initData reads the bitmap back from
            // BitmapHold.
            BitmapHold.setBitmap(bitmap)
            return dialog
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Null when nothing is held or the referenced bitmap is gone.
        val bitmap = BitmapHold.getBitmapRef()?.get()
        if (bitmap != null) {
            binding.imageView.setImageBitmap(bitmap)
        } else {
            dismiss()
        }
    }
}
