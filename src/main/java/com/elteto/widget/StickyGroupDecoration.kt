/*
 * An item decoration that draws a header band above the first item of each group and keeps the
 * current group's header pinned at the top of the list. Subclasses give a group name for each
 * adapter position, and null means no header. getItemOffsets reserves decorationHeight above each
 * group start, onDraw paints the inline headers and works out pushY, and onDrawOver draws the
 * pinned header shifted by pushY. RecyclerView calls onDraw before onDrawOver, so the shift is
 * always from the same frame. Both paints are built on first use.
 */
package com.elteto.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.getColor as getColorCompat
import com.elteto.util.dp2px

abstract class StickyGroupDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Neighbouring positions with equal names form one group.
     */
    abstract fun getGroupName(position: Int): String?
    private val paintLazy = lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = context.getColorCompat(R.color.color66)
        paint.textSize = dp2px(12f).toFloat()
        paint.textAlign = Paint.Align.LEFT
        paint
    }
    fun getPaint(): Paint = paintLazy.value

    private val paint2Lazy = lazy {
        val paint = Paint()
        paint.color = context.getColorCompat(R.color.colorF0)
        paint
    }
    fun getPaint2(): Paint = paint2Lazy.value
    /**
     * Upward shift for the pinned header, zero or negative, reset and worked out again in every
     * onDraw.
     */
    private var pushY = 0
    var decorationHeight = dp2px(35f)
        set(value) {
            field = value
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val groupName: String? = getGroupName(position)
        if (groupName != null) {
            // Space is reserved only where a group starts: at position 0 or where the name differs
            // from the previous position.
            if (position == 0 || groupName != getGroupName(position - 1)) {
                outRect.top = decorationHeight
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        val itemViewList = mutableListOf<View>()
        for (i in 0 until parent.childCount) {
            itemViewList.add(parent.getChildAt(i))
        }
        pushY = 0
        for (view: View in itemViewList) {
            val position: Int = parent.getChildAdapterPosition(view)
            var groupName: String? = getGroupName(position)
            if (groupName != null) {
                if (position != 0) {
                    if (groupName == getGroupName(position - 1)) {
                        groupName = null
                    }
                }
            }
            if (groupName != null) {
                // The band fills the gap that getItemOffsets reserved, from view.top -
                // decorationHeight to view.top.
                canvas.drawRect(0f, (view.top - decorationHeight).toFloat(), parent.width.toFloat(), view.top.toFloat(), getPaint2())
                // Centres text in the band, since ascent is negative; e.g. top 300, height 100,
                // ascent -30, descent 8 gives 300-50-4+15 = 261.
                val textY = view.top - decorationHeight * 0.5f - getPaint().descent() * 0.5f - getPaint().ascent() * 0.5f
                canvas.drawText(groupName, dp2px(15f).toFloat(), textY, getPaint())
                // The next group's header pushes the sticky header up
                if (view.top in (decorationHeight + 1)..(2 * decorationHeight)) {
                    pushY = view.top - decorationHeight * 2
                }
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        // The pinned name comes from the first visible child, even when that child is in the
        // middle of a group.
        val position: Int = parent.getChildAdapterPosition(parent.getChildAt(0))
        val groupName: String? = getGroupName(position)
        if (groupName != null) {
            canvas.save()
            // Shifts by the pushY that onDraw worked out in this frame.
            canvas.translate(0f, pushY.toFloat())
            canvas.drawRect(0f, 0f, parent.width.toFloat(), decorationHeight.toFloat(), getPaint2())
            val textY = decorationHeight * 0.5f - getPaint().descent() * 0.5f - getPaint().ascent() * 0.5f
            canvas.drawText(groupName, dp2px(15f).toFloat(), textY, getPaint())
            canvas.restore()
        }
    }
}
