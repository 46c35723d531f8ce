/*
 * Draws light grid lines behind a RecyclerView's children and a yellow outline over one
 * highlighted child. onDraw collects the distinct edges of the attached children and draws each
 * one across the full parent. onDrawOver outlines the child at highlightPosition.
 */
package com.elteto.app.hot

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.view.children
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.elteto.util.dp2px

class CalendarGridDecoration(
    var highlightPosition: Int = -1
) : RecyclerView.ItemDecoration() {

    /**
     * These are sets, so an edge shared by two neighbouring cells is drawn once. They are cleared
     * every frame.
     */
    private val verticalLines = HashSet<Int>()
    private val horizontalLines = HashSet<Int>()

    private val highlightRect = Rect()

    private val linePaint = Paint().also {
        it.style = Paint.Style.STROKE
        it.strokeWidth = dp2px(0.75F).toFloat()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        verticalLines.clear()
        horizontalLines.clear()

        for (child in parent.children) {
            verticalLines.add(child.left)
            verticalLines.add(child.right)
            horizontalLines.add(child.top)
            horizontalLines.add(child.bottom)
        }

        linePaint.color = 0xFFF5F5F5.toInt()

        for (x in verticalLines) {
            c.drawLine(x.toFloat(), 0F, x.toFloat(), parent.height.toFloat(), linePaint)
        }

        for (y in horizontalLines) {
            c.drawLine(0F, y.toFloat(), parent.width.toFloat(), y.toFloat(), linePaint)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val child = parent.childCount
        // highlightPosition indexes the attached children, not adapter positions. A value of -1 or
        // any value past the last child draws nothing.
        if (highlightPosition in 0 until child) {
            // This changes the shared paint's colour, which is safe only because onDraw sets its
            // own colour again every frame.
            linePaint.color = 0xFFFFF500.toInt()
            highlightRect.also { parent[highlightPosition].getHitRect(it) }
            c.drawRect(highlightRect, linePaint)
        }
    }
}
