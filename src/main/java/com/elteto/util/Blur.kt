package com.elteto.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * The bitmap passed in is overwritten with the blurred pixels and returned as the same object.
 */
object Blur {

    /**
     * blur image with renderscript
     *
     * @param src original image
     * @param radius blur radius
     * @return blurred image
     */
    fun blur(context: Context, src: Bitmap, radius: Float): Bitmap {
        // render script
        val rs = RenderScript.create(context)

        logMessage(src.height)
        // source image allocation
        val allIn = Allocation.createFromBitmap(rs, src)
        // target image allocation
        val allOut = Allocation.createTyped(rs, allIn.type) // out allocation 与 in allocation 格式相同
        // blur script
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blurScript.setInput(allIn)
        // ScriptIntrinsicBlur only accepts radii greater than 0 and up to 25.
        blurScript.setRadius(radius)

        blurScript.forEach(allOut)
        allOut.copyTo(src)

        // Runs only after copyTo, because the allocations depend on this context.
        rs.destroy()
        return src
    }
}
