/*
 * Shows a prepared bitmap in a share dialog. `newInstance` puts the bitmap in `BitmapHold` and the
 * `showLine` flag in the arguments, and `initData` reads both back to fill the image view and show
 * or hide the divider line. The base `ShareImageDialogAbs` receives the layout, the parent
 * `ConstraintLayout` as the view to share, and the bottom bar binding.
 */
package com.elteto.app.hot

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elteto.R
import com.elteto.app.setting.BitmapHold
import com.elteto.app.setting.ShareImageDialogAbs
import com.elteto.base.putArguments
import com.elteto.databinding.HotCalendarShareBinding
import com.elteto.databinding.SettingShareImageBottomBinding

class CalendarShareDialog : ShareImageDialogAbs<HotCalendarShareBinding>() {

    private val showLineLazy = lazy { arguments?.get("showLine") as Boolean }

    companion object {
        private val TAG: String = CalendarShareDialog::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(bitmap: Bitmap, showLine: Boolean = true): CalendarShareDialog {
            return CalendarShareDialog().also {
                // The bitmap travels through `BitmapHold` rather than the arguments bundle, so
                // `initData` can only find it while the holder still keeps it.
                BitmapHold.setBitmap(bitmap)
                it.putArguments("showLine" to showLine)
            }
        }
    }

    override val layoutId get() = R.layout.hot_calendar_share
    override val shareView get() = getParentLayout()

    protected fun getParentLayout(): ConstraintLayout = binding.clParent

    override val bottomBinding: SettingShareImageBottomBinding get() = binding.settingShareImageBottom

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // If the holder has no bitmap or its reference has been cleared, the dialog falls back to
        // the default share drawable.
        BitmapHold.getBitmapRef()?.get()?.also {
            binding.imageView.setImageBitmap(it)
        } ?: run {
            showDefaultImage()
        }
        binding.line.visibility = if (isShowLine()) View.VISIBLE else View.GONE
    }

    private fun isShowLine() = showLineLazy.value

    private fun showDefaultImage() {
        binding.imageView.setImageResource(R.drawable.hot_share_default)
    }
}
