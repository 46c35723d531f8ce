/*
 * Draws a row of starCount square copies of one drawable and colors them by rating. The stars are
 * drawn first, followed by two rectangles in SRC_ATOP mode. The first covers the whole width in
 * the empty color, and the second covers only the rated part in the full color, so each color
 * lands only on the stars' own pixels. Setting rating or colorFull redraws the view.
 */
package com.elteto.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.elteto.R

class RatingBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

  private val paint = Paint()
  private var drawable: Drawable? = null
  private var starCount: Int = 5
  var rating: Float = 0f
    set(value) {
      field = value
      invalidate()
    }
  private var spacing: Int = 0
  private var colorEmpty = 0xff4c4c4c.toInt()
  var colorFull = 0xfff5bc00.toInt()
    set(value) {
      field = value
      invalidate()
    }

  init {
    // The software layer gives the view its own buffer, so SRC_ATOP blends against the drawn stars
    // rather than against what lies behind the view.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    setLayerType(View.LAYER_TYPE_SOFTWARE, paint)

    context.obtainStyledAttributes(attrs, R.styleable.RatingBar).apply {
      // Attributes are read by styleable index. A missing drawable throws here, before onMeasure
      // can dereference it.
      drawable = getDrawable(4)
      if (drawable == null) throw NullPointerException("drawable can not be null")
      starCount = getInt(0, 5)
      rating = getFloat(1, 0f)
      spacing = getDimensionPixelSize(5, 0)
      colorEmpty = getColor(2, colorEmpty)
      colorFull = getColor(3, colorFull)
      recycle()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val mode = MeasureSpec.getMode(heightMeasureSpec)
    val parentHeightSize = MeasureSpec.getSize(heightMeasureSpec)
    val height = if (mode == MeasureSpec.EXACTLY) parentHeightSize else drawable!!.intrinsicHeight
    // Example: a height of 40 with five stars and spacing 8 gives a width of 40*5 + 8*4 = 232. The
    // width spec is ignored.
    setMeasuredDimension(height * starCount + spacing * (starCount - 1), height)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    drawable?.let {
      (0 until starCount).forEach { index ->
        val l = (height + spacing) * index
        it.setBounds(l, 0, l + height, height)
        it.draw(canvas)
      }

      paint.color = colorEmpty
      canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
      paint.color = colorFull
      // Whole stars plus the fractional part of the last one
      canvas.drawRect(
        0f,
        0f,
        (height + spacing) * rating.toInt() + rating % 1 * height,
        height.toFloat(),
        paint
      )
    }
  }
}
