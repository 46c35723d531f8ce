/*
 * Keeps one detached view drawn above the item at stickyPosition and pins it to the top of the
 * list once that item scrolls away. getItemOffsets measures and lays out the view, then reserves
 * its height above that item. onDraw places the view over the reserved space. As a touch listener,
 * the class catches single taps on the drawn view and forwards a click to the innermost child
 * under the tap.
 */
package com.elteto.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * 一个粘性头部的装饰类｜A sticky header decoration for a RecyclerView.
 *
 * @param sticky   固定的View
 * @param stickyPosition  View的位置
 */
class StickyHeaderDecoration(val sticky: View, val stickyPosition: Int = 0) : RecyclerView.ItemDecoration(),
    RecyclerView.OnItemTouchListener {

    /** 如果View的布局发生改变那么需要重新测量 */
    var needsMeasure = false
    /**
     * Reused each frame to hold the decorated bounds of the anchor item.
     */
    private val stickyBounds = Rect()
    /**
     * Reset at the start of every onDraw, so taps are only handled while the view was drawn in the
     * latest frame.
     */
    private var stickyDrawn = false
    private val tapDetector by lazy(LazyThreadSafetyMode.NONE) { GestureDetector(sticky.context, SingleTapDetector()) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The view is measured the first time and again whenever a caller sets needsMeasure.
        if (sticky.measuredWidth == 0 || needsMeasure) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            // With an UNSPECIFIED height, a wrap_content view measures to its natural height and
            // is not limited by the list.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
                //如果重写了getItemOffsets方法，Note：记得将View measure出来
            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                sticky.layoutParams.width
            )
            val childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                sticky.layoutParams.height
            )

            sticky.measure(childWidthSpec, childHeightSpec)
            // The layout position is later used by isPointInside for hit testing.
            sticky.layout(
                parent.paddingStart,
                parent.paddingTop,
                parent.paddingStart + sticky.measuredWidth,
                parent.paddingTop + sticky.measuredHeight
            )

            needsMeasure = false
        }

        if (parent.getChildAdapterPosition(view) == stickyPosition) {
            // This space lets the view sit in the list flow without covering the anchor item; a
            // GONE view reserves nothing.
            outRect.top = if (sticky.visibility != View.GONE) sticky.measuredHeight else 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        stickyDrawn = false
        if (sticky.visibility != View.VISIBLE) return

        val child = parent.children.firstOrNull { child ->
            // 获取当前view所在的位置
            parent.getChildAdapterPosition(child) == stickyPosition
        }

        if (child != null) {
            // 获取view的bounds
            parent.getDecoratedBoundsWithMargins(child, stickyBounds)

            // The view follows the anchor until the anchor's top passes 0; for example, top −40
            // gives 0, and top 120 gives 120.
            sticky.translationY = max(stickyBounds.top + child.translationY, 0f)

            canvas.save()
            canvas.translate(0f, sticky.translationY)
            sticky.draw(canvas)
            stickyDrawn = true
            canvas.restore()
        } else {
            // If the anchor is off screen and the top row comes after it, the view is drawn
            // untranslated, pinned at the top; if the anchor is below the screen, nothing is
            // drawn.
            val firstChild = parent.getChildAt(0)
            if (firstChild != null) {
                val position = parent.getChildAdapterPosition(firstChild)
                if (position > stickyPosition) {
                    sticky.draw(canvas)
                    stickyDrawn = true
                }
            }
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // A true result from a recognised tap steals the gesture; every other event passes through
        // to the list.
        return tapDetector.onTouchEvent(e)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    /**
     * Descends into the first child with an id whose bounds contain the point, converting the
     * point into that child's coordinates, and returns the deepest view found.
     */
    private fun findTarget(view: View, x: Int, y: Int): View {
        if (view !is ViewGroup) return view
        val target = view.children
            .filter { it.id != 0 }
            .firstOrNull { isPointInside(it, x, y) } ?: return view
        return findTarget(target, x - target.left, y - target.top)
    }

    /**
     * Adds the translation to the layout bounds, so the sticky view's translationY from onDraw is
     * included in hit tests.
     */
    private fun isPointInside(view: View, x: Int, y: Int): Boolean {
        val rect = Rect(
            view.left + view.translationX.toInt(),
            view.top + view.translationY.toInt(),
            view.right + view.translationX.toInt(),
            view.bottom + view.translationY.toInt()
        )

        return rect.contains(x, y)
    }

    private inner class SingleTapDetector : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Taps only count while the view is drawn and the point falls within its translated
            // bounds.
            return if (stickyDrawn && isPointInside(sticky, e.x.toInt(), e.y.toInt())) {
                findTarget(sticky, e.x.toInt(), e.y.toInt()).performClick()
                true
            } else false
        }
    }
}
