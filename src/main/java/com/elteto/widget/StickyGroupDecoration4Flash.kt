/*
 * Draws a vertical timeline with a node drawable beside each item of view type 0, plus a date tag
 * that marks where each group starts. Subclasses supply group names through getGroupName, and a
 * group starts wherever the name differs from the previous position. getItemOffsets only inflates,
 * measures and lays out the shared tag binding, and adds no spacing to items. onDraw runs beneath
 * item content and reuses that one tag for every header. The header of the top group stays pinned
 * at the top until the next group's header pushes it upward.
 */
package com.elteto.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.getColor
import com.elteto.base.getDrawable
import com.elteto.databinding.HotFlashListTagBinding
import com.elteto.util.dp2px

/**
 * 快讯专用，直接粘性布局
 *
 * @param context Context
 */
abstract class StickyGroupDecoration4Flash(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Loaded on first draw; the non-null assertion throws if the resource cannot be resolved.
     */
    private val node: Drawable by lazy { getDrawable(context, R.drawable.vt_check_circle_05_ed)!! }
    private val dotSize = dp2px(12f, context.resources)
    private val dotTopMargin = dp2px(20f, context.resources)
    private val lineX = dp2px(24f, context.resources)
    private val headerPaddingTop = dp2px(12f, context.resources)
    private val headerPaddingBottom = dp2px(15f, context.resources)

    /**
     * One binding is shared by every header; headerHeight and drawHeader read it, so onDraw relies
     * on getItemOffsets having run first.
     */
    private lateinit var tag: HotFlashListTagBinding


    /**
     * For example, at density 1 with a 40px tag this is 12 + 40 + 15 = 67px.
     */
    private val headerHeight
        get() = headerPaddingTop + tag.root.height + headerPaddingBottom

    //画线相关
    private val paint = Paint().apply {
        color = getColor(context, R.color.colorE5)
        strokeWidth =
            context.resources.getDimensionPixelSize(R.dimen.default_line_size_bold).toFloat()
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The tag is rebuilt until it measures to a non-zero width; outRect is left untouched, so
        // items get no extra offsets.
        if (!this::tag.isInitialized || tag.root.measuredWidth == 0) {
            tag = HotFlashListTagBinding.inflate(LayoutInflater.from(context), parent, false)
            // The parent's full size is passed as the limit, and getChildMeasureSpec subtracts its
            // padding before applying the tag's own layout params.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
            val childWidthSpec =
                ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, tag.root.layoutParams.width)
            val childHeightSpec =
                ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, tag.root.layoutParams.height)
            tag.root.measure(childWidthSpec, childHeightSpec)
            // Laying out at the origin gives the view a size for draw(); drawHeader positions it
            // with canvas translation instead.
            tag.root.layout(0, 0, tag.root.measuredWidth, tag.root.measuredHeight)
        }
    }


    /**
     * 在 RecyclerView的内容绘制之前执行
     * 安全验证：数组不为空，且列表项不为空
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return

        var offsetY = 0
        (0 until parent.childCount).map { parent.getChildAt(it) }.forEach { view ->
            if (parent.getChildViewHolder(view).itemViewType == 0) {
                // With lineX 24dp and dotSize 12dp, the node spans 18dp to 30dp across, and 20dp
                // to 32dp below the row top.
                val nodeLeft = lineX - dotSize / 2
                val nodeTop = view.top + dotTopMargin
                val nodeRight = lineX + dotSize / 2
                val nodeBottom = view.top + dotTopMargin + dotSize
                //先画线
                canvas.drawLine(
                    lineX.toFloat(),
                    view.top.toFloat(),
                    lineX.toFloat(),
                    view.top + dotTopMargin.toFloat(),
                    paint
                )
                //再画节点
                node.setBounds(nodeLeft, nodeTop, nodeRight, nodeBottom)
                node.draw(canvas)
                val drawDotBottom = view.top + dotTopMargin + dotSize
                //节点下方的线
                canvas.drawLine(lineX.toFloat(), drawDotBottom.toFloat(), lineX.toFloat(), view.bottom.toFloat(), paint)
            }
        }
        (1 until parent.childCount).map { parent.getChildAt(it) }.forEach { child ->
            val name = getGroupName(parent.getChildAdapterPosition(child))
            // A header is drawn at a row when it is adapter position 0 or its name differs from
            // the previous position's name.
            if (name != null && (parent.getChildAdapterPosition(child) == 0 || name != getGroupName(parent.getChildAdapterPosition(child) - 1))) {
                drawHeader(canvas, name, child.top)
                // An incoming header inside the pinned header's height pushes it up; for example,
                // child.top 30 with headerHeight 67 gives offsetY −37. When several rows qualify,
                // the last one checked wins.
                if (child.top in 0..headerHeight) {
                    offsetY = child.top - headerHeight
                }
            }
        }
        //画第一个头
        val name = getGroupName(parent.getChildAdapterPosition(parent.getChildAt(0)))
        // The group of the top child is drawn last, at offsetY, so it sits over the other headers;
        // offsetY is 0 unless a following header is pushing it up.
        name?.let { drawHeader(canvas, it, offsetY) }

    }

    private fun drawHeader(canvas: Canvas, name: String, offsetY: Int) {
        // The name must contain a line break; the text before it becomes the day and the text
        // after it the month, and a name with no break throws on destructuring.
        val (day, month) = "\n".toRegex().split(name)
        tag.tvDay.text = day
        tag.tvMonth.text = month

        canvas.save()
        // Centres the tag horizontally on the timeline and moves it down by headerPaddingTop from
        // offsetY.
        canvas.translate(lineX - tag.root.measuredWidth * 0.5f, (offsetY + headerPaddingTop).toFloat())
        tag.root.draw(canvas)
        canvas.restore()
    }

    /**
     * 获取分组的名称
     *
     * @param position 当前item在数据中的下标
     * @return 分组的名称
     */
    abstract fun getGroupName(position: Int): String?
}
