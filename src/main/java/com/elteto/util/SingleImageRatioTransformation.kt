/*
 * A Glide transformation that clamps an image's aspect ratio to maxRatio and resizes it to a scale
 * set by strength. transform takes the target size and scale factors from computeScale and draws
 * the source, scaled, onto a pooled bitmap, ignoring outWidth and outHeight. equals, hashCode and
 * updateDiskCacheKey all rest on one fixed key, so instances with different maxRatio or strength
 * count as equal for caching.
 */
package com.elteto.util

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * 限制图片宽高比例
 */
class SingleImageRatioTransformation(private val maxRatio: Float = 1.5f, private val strength: Int = 240f.dp2px())
    : BitmapTransformation() {

    private val cacheKey = "com.bumptech.glide.transformations.SingleImageRatioTransformation"
    private val cacheKeyBytes = cacheKey.toByteArray(Key.CHARSET)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val (newWidth, newHeight, sx, sy) = computeScale(toTransform.width, toTransform.height)
        // Both sizes are truncated to whole pixels.
        val bitmap = pool.get(newWidth.toInt(), newHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.save()
        // These factors make the clamped region fill the bitmap, so any width or height cut by the
        // clamp is drawn past the right or bottom edge, and the top-left part is kept.
        canvas.scale(sx, sy)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        canvas.restore()
        return bitmap
    }

    private fun computeScale(width: Int, height: Int): FloatArray {
        val wf = width.toFloat()
        val hf = height.toFloat()
        // 先限定比例
        val newWidth = if (wf > hf * maxRatio) maxRatio.times(hf) else wf
        val newHeight = if (hf > wf * maxRatio) wf.times(maxRatio) else hf
        // cos and sin place the result on a circle of radius strength. The factor (w/h)^0.1
        // enlarges wide images and shrinks tall ones slightly. For 3000x1000 with maxRatio 1.5,
        // the clamp gives 1500x1000, and the result is about strength * 0.866 by strength * 0.578.
        val angle = atan2(newHeight, newWidth)
        val newWidth2 = strength.times(cos(angle)).times((newWidth / newHeight).pow(0.1f))
        val newHeight2 = strength.times(sin(angle)).times((newWidth / newHeight).pow(0.1f))
        return floatArrayOf(newWidth2, newHeight2, newWidth2 / newWidth, newHeight2 / newHeight)
    }


    override fun equals(other: Any?): Boolean {
        return other is SingleImageRatioTransformation
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }
}
