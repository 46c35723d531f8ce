/*
 * Adds a thin horizontal divider below or above each list item that sits between the headers and
 * footers. getItemOffsets reserves the space and onDraw paints into it. Both use the same
 * adapter-position range, so a divider is drawn only where room was made for it.
 */
package com.elteto.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elteto.util.dp2px

class DividerItemDecoration(
    private val thickness: Int = dp2px(0.75F),
    private val color: Int = 0xFF_F5F5F5.toInt(),
    private val highlightColor: Int? = null,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
    // 1: 分割线在 item 底部，-1: 分割线在 item 顶部
    private val orientation: Int = 1,
    private val headerCount: Int = 0,
    private val footerCount: Int = 1,
) : RecyclerView.ItemDecoration() {
    // 1.计算outRect每个item间距
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // 去除header和footer
        val start = headerCount
        // With the default footerCount 1 and 10 items, positions 0 to 8 get a divider and the last
        // does not.
        val end = state.itemCount - footerCount

        // Views being removed report -1, which falls below start when headerCount is 0 or more, so
        // they get no offset.
        val index = parent.getChildAdapterPosition(view) // 第几个
        if (start <= index && end > index) {
            if (orientation == 1) {
                outRect.bottom = thickness
            } else {
                // Any orientation other than 1 reserves the space at the top.
                outRect.top = thickness
            }
        }
    }

    // 4.绘制到屏幕上
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 3. 测量每个分割线的长度和位置
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // 去除header和footer
            val start = headerCount
            val end = state.itemCount - footerCount
            val index = parent.getChildAdapterPosition(child) // 第几个
            // 不要画最后一个，gridLayoutManager 以每行为单位去画，无法区分当前处于第几列，故统一按最后一个不画处理
            if (start <= index && end > index) {
                // Decorated bounds include the reserved offset, so their edge is the outer edge of
                // the divider gap.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val top: Float
                val bottom: Float
                when (orientation) {
                    1 -> {
                        // Adding translationY keeps the divider attached to the item while it
                        // animates.
                        bottom = bounds.bottom + child.translationY
                        top = bottom - thickness
                    }
                    -1 -> {
                        top = bounds.top + child.translationY
                        bottom = top + thickness
                    }
                    else -> error("参数错误@direction:$orientation")
                }
                // The highlight fills the full width first, so it shows in the start and end
                // margins; the colour is then reset for the divider drawn next.
                highlightColor?.let {
                    paint.color = it
                    canvas.drawRect(0F, top, parent.width.toFloat(), bottom, paint)
                    paint.color = color
                }
                canvas.drawRect(
                    startMargin.toFloat(),
                    top,
                    parent.width.toFloat() - endMargin,
                    bottom,
                    paint
                )
            }
        }
    }

    /**
     * Reused on every draw, so no allocation happens per frame.
     */
    private val bounds = Rect()

    private val paint = Paint().apply {
        // Qualified because inside apply, color would refer to the Paint's own property.
        color = this@DividerItemDecoration.color
    }
}
