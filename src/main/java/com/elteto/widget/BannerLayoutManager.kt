/*
 * Lays out an endless horizontal carousel: one signed pixel offset is split by floorDiv and
 * floorMod into an item index and a shift inside that item. Every layout or scroll recycles all
 * children and rebuilds only the few near the viewport, so the offset alone decides what is shown.
 * Positions wrap modulo the item count and the scroll metrics report a huge range, so scrolling
 * has no edge. The inner snap helper settles on page boundaries, and a posted runnable moves
 * forward one page after each idle spell while a RecyclerView is attached.
 */
package com.elteto.widget

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.elteto.R
import com.elteto.util.dp2px
import kotlin.math.abs

class BannerLayoutManager(
    private val edgePadding: Int = dp2px(24F),
    private val itemGap: Int = dp2px(8F),
    private val visibleCount: Int = 1,
    private val initialPosition: Int = 0,
    private val autoPlayDelay: Long = 5_000,
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    // 相对于 initialPosition 的移动距离
    var offset: Int = 0
    // item 的滚动宽度，itemSize - itemWidth = itemGap
    private var itemSize: Int = 0
    /**
     * Set only while attached; scheduling, cancelling and fling handling return early when it is
     * null.
     */
    private var recyclerView: RecyclerView? = null
    private var autoPlay: Boolean = true
    /**
     * Scrolls one page ahead; the scroll settles and goes idle, and onScrollStateChanged then
     * posts this task again, which keeps the loop running.
     */
    private val autoPlayTask: Runnable = Runnable {
        if (isAutoPlay() && hasMultiplePages()) {
            recyclerView?.smoothScrollBy(itemSize * visibleCount, 0)
        }
    }
    private val snapHelper: PagerSnapHelperImpl = PagerSnapHelperImpl()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0 && state.isPreLayout) return

        // Example: width 1080, no padding, edgePadding 72, itemGap 24 gives 1080 - 144 + 24 = 960,
        // which is the laid-out child width 936 plus one gap.
        itemSize = width - paddingStart - paddingEnd - edgePadding * 2 + itemGap
        fillItems(recycler, state)
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun canScrollVertically(): Boolean = false

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        offset += dx
        val origin = offset
        fillItems(recycler, state)
        // fillItems never changes offset, so this always returns dx: the whole scroll is consumed
        // and there is no end to stop at.
        return dx + offset - origin
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Autoplay waits for idle; dragging or settling cancels any pending step so it does not
        // act during user scrolling.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleAutoPlay(cancelFirst = false)
        } else {
            cancelAutoPlay()
        }
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        scheduleAutoPlay(cancelFirst = true)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return null
    }

    /**
     * Together with the offset and extent below, this puts the reported position in the middle of
     * a huge range, so RecyclerView.canScrollHorizontally is true in both directions.
     */
    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        return Int.MAX_VALUE
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        return Int.MAX_VALUE / 2
    }

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        return 0
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Each attach restarts from offset 0.
        offset = 0
        snapHelper.attachToRecyclerView(view)
        scheduleAutoPlay(cancelFirst = true)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
        cancelAutoPlay()
    }

    inner class PagerSnapHelperImpl : SnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View,
        ): IntArray? {
            // The direction chosen during a fling is read from the tag; when the tag is absent
            // (findSnapView clears it), the nearer page edge wins. Example: itemSize 960,
            // visibleCount 1, offset 500 gives 500 > 480, so dx = 460; offset 300 gives dx = -300.
            val snapToRight = (targetView.getTag(R.id.touchTarget).let { it as? Boolean }
                ?: (getOffsetInPage() > itemSize * visibleCount / 2))
            return intArrayOf(
                if (snapToRight) itemSize * visibleCount - getOffsetInPage() else -getOffsetInPage(),
                0,
            )
        }

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            if (itemSize == 0 || layoutManager.itemCount == 0) return null
            val view = findViewByPosition(getCurrentPosition())
            // Clearing the tag makes a snap after a plain drag use the half-page rule.
            view?.setTag(R.id.touchTarget, null)
            return view
        }

        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int,
        ): Int {
            if (itemSize == 0 || layoutManager.itemCount == 0) return RecyclerView.NO_POSITION
            val rv = recyclerView ?: return RecyclerView.NO_POSITION

            val result = getCurrentPosition()
            val view = findViewByPosition(result)
            if (view != null) {
                // A fast fling follows its direction, and a slow release falls back to the
                // half-page rule; the choice reaches calculateDistanceToFinalSnap through the tag,
                // while the returned position is the current one.
                val snapToRight = if (abs(velocityX) > rv.minFlingVelocity) {
                    velocityX > 0
                } else {
                    getOffsetInPage() > itemSize * visibleCount / 2
                }
                view.setTag(R.id.touchTarget, snapToRight)
            }

            return result
        }

    }

    private fun fillItems(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Children are rebuilt from scratch on every call, so layout depends only on offset.
        removeAndRecycleAllViews(recycler)
        if (state.itemCount == 0 || itemSize == 0) return

        // Example: offset + initialPosition = -100 with itemSize 960 gives position -1 and
        // pxOffset 860.
        val position = floorDiv((offset + initialPosition), itemSize)
        val pxOffset = floorMod((offset + initialPosition), itemSize)
        // Slots -1 to 2 cover the previous item, the current one and two after it; addItemView
        // skips any that are out of view.
        addItemView(recycler, position, pxOffset, -1)
        addItemView(recycler, position, pxOffset, 0)
        addItemView(recycler, position, pxOffset, 1)
        addItemView(recycler, position, pxOffset, 2)
    }

    private fun addItemView(recycler: RecyclerView.Recycler, position: Int, pxOffset: Int, i: Int) {
        val childOffset = itemSize * i - pxOffset
        // A slot is kept while its shift stays within edgePadding of either side. With width 1080,
        // edgePadding 72, itemSize 960 and pxOffset 860, slot 2 gives 1060 > 1008 and is skipped,
        // while slots 0 and 1 are kept.
        if (childOffset >= edgePadding - width && childOffset <= width - edgePadding) {
            // floorMod maps any signed index onto the adapter range, which makes the strip wrap.
            val view = recycler.getViewForPosition(floorMod(position + i, itemCount))
            // Reserving both edge paddings makes the measure limit match the laid-out width of
            // width minus padding minus 2 * edgePadding.
            measureChild(view, edgePadding * 2, 0)
            addView(view)
            layoutDecorated(
                view,
                paddingStart + edgePadding + childOffset,
                paddingTop,
                width - paddingEnd - edgePadding + childOffset,
                height - paddingBottom
            )
        }
    }

    // 当前处于第几个 item
    fun getCurrentPosition(): Int {
        if (itemSize == 0) return 0
        // floorDiv keeps negative offsets in the correct item, and floorMod wraps the result into
        // [0, itemCount).
        return floorMod(floorDiv(offset, itemSize), itemCount)
    }

    // 在当前 item 内移动了多少距离
    fun getOffsetInItem(): Int {
        if (itemSize == 0) return 0
        return floorMod(offset, itemSize)
    }

    val currentPage: Int get() {
        return getCurrentPosition() / visibleCount
    }

    fun getOffsetInPage(): Int {
        if (itemSize == 0) return 0
        // Distance past the start of the current page, in [0, itemSize * visibleCount); the snap
        // helper compares it with half a page.
        return floorMod(offset, itemSize * visibleCount)
    }

    fun hasMultiplePages(): Boolean = itemCount > visibleCount

    fun isAutoPlay(): Boolean = autoPlay

    fun setAutoPlay(play: Boolean) {
        autoPlay = play
        // Cancelling first means turning autoplay off removes a pending step, and turning it on
        // starts a fresh delay.
        scheduleAutoPlay(cancelFirst = true)
    }

    /**
     * cancelFirst removes a pending task so the delay restarts instead of two tasks being queued.
     */
    private fun scheduleAutoPlay(cancelFirst: Boolean = false) {
        val view = recyclerView ?: return
        if (cancelFirst) {
            cancelAutoPlay()
        }
        if (autoPlay && hasMultiplePages()) {
            view.postDelayed(autoPlayTask, autoPlayDelay)
        }
    }

    private fun cancelAutoPlay() {
        val view = recyclerView ?: return
        view.removeCallbacks(autoPlayTask)
    }
}
