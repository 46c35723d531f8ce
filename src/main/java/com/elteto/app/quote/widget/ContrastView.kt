/*
 * Draws a horizontal bar split into a left and a right slanted piece whose widths follow rate, the
 * left share. setRate and setRatio store rate, fall back to an even split on NaN, and redraw.
 */
package com.elteto.app.quote.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.elteto.R
import com.elteto.util.dp2px

@SuppressLint("Recycle")
class ContrastView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val leftInset: Int
    private val slant: Int

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val colorLeft: Int
    private val colorRight: Int

    /**
     * Left share of the width, 0.5 until set.
     */
    private var rate = .5f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ContrastView).let {
            leftInset = it.getDimensionPixelSize(2, dp2px(2f))
            slant = it.getDimensionPixelSize(3, dp2px(3f))
            colorLeft = it.getColor(1, 0xFF26B054.toInt())
            colorRight = it.getColor(0, 0xFFF05330.toInt())
            it.recycle()
        }
    }


    fun setRate(rate: Number) {
        this.rate = rate.toFloat()
        if (this.rate.isNaN())
            this.rate = .5f
        invalidate()
    }

    fun setRatio(left: Number, right: Number) {
        // A left of 3 and a right of 1 give 0.75; both zero gives NaN and so 0.5.
        this.rate = left.toFloat() / (left.toFloat() + right.toFloat())
        if (this.rate.isNaN())
            this.rate = .5f
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.moveTo(0f, 0f)
        // Left piece: a top edge of length (width - leftInset) * rate from x = 0, then a slant of
        // slant pixels leftward down to the bottom.
        path.rLineTo((width - leftInset) * rate, 0f)
        path.rLineTo(-slant.toFloat(), height.toFloat())
        path.rLineTo(-(width - leftInset) * rate, 0f)
        path.close()
        paint.color = colorLeft
        canvas.drawPath(path, paint)

        path.reset()
        path.moveTo(width.toFloat(), height.toFloat())
        // The right piece mirrors it from the bottom-right corner, so the two pieces are separated
        // horizontally by leftInset + slant along both the top and bottom edges.
        path.rLineTo(-(width - leftInset).toFloat() * (1f - rate), 0f)
        path.rLineTo(slant.toFloat(), -height.toFloat())
        path.rLineTo((width - leftInset).toFloat() * (1f - rate), 0f)
        path.close()
        paint.color = colorRight
        canvas.drawPath(path, paint)
    }
}
