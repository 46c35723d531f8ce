/*
 * A RecyclerView that claims every touch event and feeds it to a GestureDetector, which turns
 * horizontal drags and flings into one shared offset clamped to 0..range. Each offset change is
 * copied into the scrollX of every view still held in attachViews, and then callback runs. A fling
 * is played by FlingRunnable, which steps an OverScroller once per animation frame. Any new touch
 * stops a running fling first. onTouchEvent also tracks the child under the finger to set and
 * clear its pressed state, and still passes each event to RecyclerView so its own scrolling goes
 * on.
 */
package com.elteto.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedList
import kotlin.math.roundToInt

class RecyclerViewMultiOrientationExt(context: Context, attrs: AttributeSet):
        RecyclerView(context, attrs) {

    /**
     * Upper bound for offset; drags and flings clamp offset to 0..range, so a range of 0 keeps
     * offset at 0.
     */
    var range = 0
    /**
     * Runs after every offset change made by a drag or by a fling frame.
     */
    var callback: (() -> Unit)? = null

    /**
     * Current horizontal position, written into the scrollX of every attached view.
     */
    var offset = 0

    private val gestureDetector: GestureDetector
    /**
     * Child found under ACTION_DOWN; it is marked pressed on show-press and cleared once a scroll
     * starts or the finger lifts.
     */
    private var pressedView: View? = null
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Weak references do not keep these views alive; entries whose view has been collected are
     * skipped when scrollX is pushed.
     */
    val attachViews = LinkedList<WeakReference<View>>()

    val flingRunnable = FlingRunnable(this)

    // All touches are taken here; horizontal scrolling is driven by the gesture detector
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return true
    }

    init {
        gestureDetector= GestureDetector(context, object: GestureDetector.SimpleOnGestureListener() {

            override fun onShowPress(e: MotionEvent) {
                super.onShowPress(e)
                pressedView?.isPressed = true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val child = findChildViewUnder(e.x, e.y)
                if (child != null) {
                    // If the tap ended before onShowPress marked the child, it is pressed and
                    // released once so its press state changes before performClick.
                    if (!child.isPressed) {
                        child.isPressed = true
                        child.isPressed = false
                    }
                    child.performClick()
                }
                return true
            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                pressedView?.isPressed = false
                pressedView = null
                // distanceX is positive when the finger moves left, so content moves right; e.g.
                // offset 100 and distanceX 12.6 give 113, then clamped to range.
                offset = (offset + distanceX.roundToInt()).coerceIn(0, range)

                attachViews.forEach {
                    it.get()?.scrollX = offset
                }
                callback?.invoke()
                return false
            }

            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Velocity is negated so that a leftward swipe (negative velocityX) raises offset,
                // matching onScroll; X is bounded to 0..range and Y stays 0.
                flingRunnable.scroller.fling(
                        offset,
                        0,
                        -velocityX.roundToInt(),
                        0,
                        0,
                        range,
                        0,
                        0
                )
                // The first frame goes through the message queue; run then re-posts itself on each
                // animation frame.
                post(flingRunnable)
                return false
            }

        })
        // With long-press on, a finger held still would trigger a long press, and the detector
        // would then report no scrolls for that gesture.
        gestureDetector.setIsLongpressEnabled(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Runs on every touch event, so the finger takes over at the current offset as soon as it
        // lands.
        flingRunnable.stopFling()
        gestureDetector.onTouchEvent(e)
        if (e.action == MotionEvent.ACTION_DOWN) {
            pressedView = findChildViewUnder(e.x, e.y)
        } else if (e.action == MotionEvent.ACTION_UP) {
            pressedView?.isPressed = false
            pressedView = null
        }
        return super.onTouchEvent(e)
    }

    /**
     * Answers from offset and range instead of content; e.g. offset 0 gives false for direction
     * -1.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (direction < 0) {
            offset > 0
        } else {
            offset < range
        }
    }

    // Looks up a view by id, caching the result
    fun getCachedView(position: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache?.get(position)
        // A null lookup is stored too, but because get returns null again it is looked up again on
        // the next call.
        if (view == null) {
            view = findViewById(position)
            viewCache?.put(position, view)
        }
        return view
    }

    /**
     * The cache keeps views found earlier; clearing it after children are replaced stops old views
     * being returned.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * view is the view that each next frame is posted to.
     */
    inner class FlingRunnable(val view: View): Runnable {
        val scroller: OverScroller = OverScroller(view.context)

        fun stopFling() {
            scroller.forceFinished(true)
        }

        override fun run() {
            if (scroller.isFinished) return
            // computeScrollOffset returns false once the fling ends, and then no new frame is
            // posted, which ends the loop.
            if (scroller.computeScrollOffset()) {
                offset = scroller.currX
                attachViews.forEach {
                    it.get()?.scrollX = offset
                }
                callback?.invoke()
                view.postOnAnimation(this)
            }
        }
    }
}
