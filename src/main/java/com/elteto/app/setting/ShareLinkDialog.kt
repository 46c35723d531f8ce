/*
 * Shows the platform bar alone as a bottom sheet and shares a web link to the tapped platform.
 * newInstance stores the url, title, content and an optional image URL in the fragment arguments.
 * A given bitmap goes to BitmapHold, with a flag in the arguments. The click handler reads all of
 * this back at tap time and picks the thumbnail for UShare.shareWeb.
 */
package com.elteto.app.setting

import android.graphics.Bitmap
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingBottomSheetDialog
import com.elteto.databinding.SettingShareImageBottomBinding
import com.elteto.util.UShare
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.SnsPlatform

class ShareLinkDialog : BindingBottomSheetDialog<SettingShareImageBottomBinding>() {

    var shareListener: UMShareListener? = null

    override val layoutId get() = R.layout.setting_share_image_bottom

    /**
     * Overrides the base hook with an empty body.
     */
    override fun initBehavior() {
    }

    override fun initData(bundle: Bundle?) {
        // 平台列表
        val platformList: MutableList<SnsPlatform> = mutableListOf( // 分享平台
                SHARE_MEDIA.WEIXIN.toSnsPlatform(),
                SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform(),
                SHARE_MEDIA.SINA.toSnsPlatform())
        binding.rvPlatform.adapter = SharePlatformAdapter(context!!, platformList) { item ->
            val argument = arguments!!
            // newInstance puts all three strings, each non-null, so these assertions hold for
            // dialogs built through it.
            val url = argument.getString("shareUrl")!!
            val title = argument.getString("shareTitle")!!
            val content = argument.getString("shareContent")!!
            val logoUrl = argument.getString("imgUrl")
            // Defaults to false when the key is absent, so BitmapHold is read only if newInstance
            // received a bitmap; a bitmap left there by another dialog is then ignored.
            val isBitmap = argument.getBoolean("bitmap")
            var bitmap: Bitmap? = null
            if (isBitmap) {
                bitmap = BitmapHold.getBitmapRef()?.get()
            }

            // The thumbnail follows a fixed order: image URL first, then the held bitmap, then the
            // app logo. For example, passing both imgUrl and a bitmap shares the URL image.
            val logo = when {
                logoUrl != null -> {
                    UMImage(activity, logoUrl)
                }
                bitmap != null -> {
                    UMImage(activity, bitmap)
                }
                else -> {
                    UMImage(activity, R.drawable.ic_logo)
                }
            }
            UShare.shareWeb(activity!!, url, title, content, logo, item.mPlatform, shareListener)
            dismiss()
        }
        // 取消
        binding.cancelText.setOnClickListener { dismiss() }
    }

    companion object {
        private val TAG: String = ShareLinkDialog::class.java.simpleName

        fun getTag(): String = TAG

        fun newInstance(
                url: String = "http://m.marketlens.example/app",
                title: String = "MARKETLENS--全球数字货币市场数据提供商",
                content: String = "寻找财富密码，在交易的路上完美避坑。选择MARKETLENS，让投资不再彷徨。",
                imgUrl: String? = null,
                bitmap: Bitmap? = null
        ): ShareLinkDialog {
            val dialog = ShareLinkDialog()
            val bundle = Bundle().apply {
                putString("shareUrl", url)
                putString("shareTitle", title)
                putString("shareContent", content)
                // Leaving the key out makes getString return null later, which moves the thumbnail
                // choice on to the bitmap or the logo.
                if (imgUrl != null) {
                    putString("imgUrl", imgUrl)
                }
                if (bitmap != null) {
                    BitmapHold.setBitmap(bitmap)
                    putBoolean("bitmap", true)
                }
            }
            dialog.arguments = bundle
            return dialog
        }
    }

}
