/*
 * Builds share actions on the Umeng social SDK and can turn on-screen views into a shareable
 * bitmap. The first shareWeb opens a share board with seven platforms plus a copy-link button. The
 * second shareWeb skips the board and acts on one given platform. Both end in the same two
 * outcomes: the trimmed URL goes to the clipboard, or a ShareAction sends a UMWeb card with the
 * caller's listener. captureViews stacks views into one bitmap for shareImage, and the object
 * keeps no state between calls.
 */
package com.elteto.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import com.elteto.R
import com.elteto.base.getColor as colorOf
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import kotlin.math.max

object UShare {

    /**
     * Default link, title and body text for both shareWeb overloads when the caller passes none.
     */
    const val shareUrl = "http://m.coinview.example/app"//h5分享地址
    const val shareTitle = "COINVIEW--全球数字货币市场数据提供商"//分享标题
    const val shareContent = "寻找财富密码，在交易的路上完美避坑。选择COINVIEW，让投资不再彷徨。"

    /**
     * 分享H5
     */
    fun shareWeb(
        activity: Activity,
        url: String = shareUrl,
        title: String = shareTitle,
        content: String = shareContent,
        img: UMImage = UMImage(activity, R.drawable.ic_logo),
        listener: UMShareListener? = null
    ) {
        val web = UMWeb(url, title, content, img)
        val config = ShareBoardConfig().apply {
            setTitleVisibility(false)
            setShareboardBackgroundColor(activity.colorOf(R.color.colorFF))
            setCancelButtonBackground(activity.colorOf(R.color.colorFF))
            setCancelButtonTextColor(activity.colorOf(R.color.color79))
            setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
            setIndicatorVisibility(false)
        }
        // The copy-link button is added under this keyword and drawn with the drawable named by
        // platform; the board callback treats a null SHARE_MEDIA as a press on it.
        val tag = "chainfor_copy"
        val platform = "ic_platform_link"
        ShareAction(activity)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.SINA,
                SHARE_MEDIA.TWITTER,
                SHARE_MEDIA.FACEBOOK
            )
            .addButton("复制链接", tag, platform, null)
            .setShareboardclickCallback(object : ShareBoardlistener {
                // Runs once per board selection: a null media copies the link, and any other media
                // starts a second ShareAction bound to that platform with the prebuilt web card.
                override fun onclick(snsPlatform: SnsPlatform?, media: SHARE_MEDIA?) {
                    if (media == null) {
                        val clipboard =
                            ContextCompat.getSystemService(activity, ClipboardManager::class.java)
                        if (clipboard != null) {
                            // If no clipboard service is found, the copy is skipped but the
                            // success message still shows.
                            val clipData = ClipData.newPlainText(null, url.trim())
                            clipboard.primaryClip = clipData
                        }
                        "复制成功".show()
                    } else {
                        ShareAction(activity)
                            .setPlatform(media)
                            .setCallback(listener)
                            .withMedia(web)
                            .share()
                    }
                }
            })
            .open(config)
    }

    /**
     * A direct variant with no board: the default MORE copies the link, so shareWeb(act, platform
     * = SHARE_MEDIA.QQ) shares the default card straight to QQ.
     */
    fun shareWeb(
        activity: Activity,
        url: String = shareUrl,
        title: String = shareTitle,
        content: String = shareContent,
        img: UMImage = UMImage(activity, R.drawable.ic_logo),
        platform: SHARE_MEDIA = SHARE_MEDIA.MORE,
        listener: UMShareListener? = null
    ) {
        val web = UMWeb(url, title, content, img)
        if (platform == SHARE_MEDIA.MORE) {
            val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
            if (clipboard != null) {
                val clipData = ClipData.newPlainText(null, url.trim())
                clipboard.primaryClip = clipData
            }
            "复制成功".show()
        } else {
            ShareAction(activity)
                .setPlatform(platform)
                .setCallback(listener)
                .withMedia(web)
                .share()
        }
    }

    /**
     * 获取视图截图
     * @param argb 是-->ARGB_8888;否-->RGB_565(图片色彩失真,但是会少占用一般的内存)
     */
    fun captureViews(argb: Boolean, vararg views: View): Bitmap? {
        // An empty vararg returns null, since a zero-size bitmap would be rejected by
        // createBitmap.
        if (views.isEmpty()) return null
        var layoutW = 0
        var layoutH = 0
        // Width is the widest view and height is the sum of all heights, so 1080x200 and 720x900
        // views give a 1080x1100 bitmap; an all-zero width or height makes createBitmap throw.
        views.forEach {
            layoutW = max(layoutW, it.width)
            layoutH += it.height
        }
        val config = if (argb) {
            Bitmap.Config.ARGB_8888
        } else {
            Bitmap.Config.RGB_565
        }
        val bitmap = Bitmap.createBitmap(layoutW, layoutH, config)
        val canvas = Canvas(bitmap)
        views.forEach {
            // draw uses the view's current laid-out size, so a view not yet laid out adds no
            // height and draws nothing.
            it.draw(canvas)
            canvas.translate(0f, it.height.toFloat())//移动画布,是之后的绘制位于之前绘制的图片的下方,否则会覆盖之前绘制的图片
        }
        return bitmap
    }

    fun shareImage(
        activity: Activity,
        media: SHARE_MEDIA,
        text: String?,
        bitmap: Bitmap,
        listener: UMShareListener? = null
    ) {
        // Sends the text, which may be null, and the bitmap to one platform without a board.
        ShareAction(activity)
            .setPlatform(media)
            .setCallback(listener)
            .withText(text)
            .withMedia(
                UMImage(activity, bitmap).apply {
                    setThumb(UMImage(activity, bitmap))//缩略图
                }
            )
            .share()
    }

    /**
     * 图片是网络图片
     */
    fun shareImageUrl(
        activity: Activity,
        media: SHARE_MEDIA,
        url: String,
        listener: UMShareListener? = null
    ) {
        // Sends an image by remote address, with no text and no thumbnail.
        ShareAction(activity)
            .setPlatform(media)
            .setCallback(listener)
            .withMedia(UMImage(activity, url))
            .share()
    }
}
