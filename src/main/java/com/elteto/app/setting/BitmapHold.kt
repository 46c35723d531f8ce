/*
 * Process-wide holder that passes a bitmap or drawable between screens through weak references, so
 * the held object can still be garbage collected.
 */
package com.elteto.app.setting

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.lang.ref.WeakReference

object BitmapHold {

  var bitmapRef: WeakReference<Bitmap>? = null
    /**
     * Recycles the previously held bitmap, if it is still alive, before replacing it.
     */
    private set(value) {
      field?.get()?.recycle()
      field = value
    }

  // The reference in the call form some callers use.
  @JvmName("bitmapRefOf")
  fun getBitmapRef() = bitmapRef

  fun setBitmap(btm: Bitmap) {
    bitmapRef = WeakReference(btm)
  }

  var drawableRef: WeakReference<Drawable>? = null
    private set

  fun setDrawable(btm: Drawable) {
    drawableRef = WeakReference(btm)
  }
}
