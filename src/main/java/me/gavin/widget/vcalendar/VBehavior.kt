/*
 * Lets the VCalendar fold and unfold in response to vertical nested scrolling from a sibling view.
 * Upward touch scrolls go to the calendar first, and it reports the pixels it absorbed. Downward
 * scrolls reach it only as what the scrolling view left unconsumed, that is, once that view can't
 * scroll further. needsSettle is raised by each pre-scroll and cleared by whichever of a pre-fling
 * or a stop comes first, so settleFold runs once per gesture.
 */
package me.gavin.widget.vcalendar

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class VBehavior : CoordinatorLayout.Behavior<VCalendar>() {

    /**是否需要跟随view的运行*/
    private var needsSettle = false

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout,
                                    child: VCalendar, target: View, type: Int) {
        if (needsSettle) {
            child.settleFold(0f)
            needsSettle = false
        }
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout,
                                   child: VCalendar, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        needsSettle = true
        // Only finger-driven scrolls fold the calendar; non-touch scrolls, as during a fling, pass
        // through untouched.
        if (type == ViewCompat.TYPE_TOUCH && dy > 0) {
            // dy < 0 向下滑动
            // dy > 0 向上滑动
            consumed[1] = child.scrollFoldBy(dy)
        }
    }

    override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: VCalendar,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int
    ) {
        if (type == ViewCompat.TYPE_TOUCH) {
            // A negative leftover means the target has reached its top, so the rest of the
            // downward drag goes to the calendar.
            if (dyUnconsumed < 0) {
                child.scrollFoldBy(dyUnconsumed)
            }
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: VCalendar, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(coordinatorLayout: CoordinatorLayout,
                                        child: VCalendar, directTargetChild: View, target: View, axes: Int, type: Int) {
    }

    override fun onNestedPreFling(
            coordinatorLayout: CoordinatorLayout,
            child: VCalendar,
            target: View,
            velocityX: Float,
            velocityY: Float): Boolean {
        if (needsSettle) {
            // The velocity is negated before settleFold, and the later stop finds needsSettle
            // already cleared.
            child.settleFold(-velocityY)
            needsSettle = false
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onNestedFling(
            coordinatorLayout: CoordinatorLayout,
            child: VCalendar,
            target: View,
            velocityX: Float,
            velocityY: Float,
            consumed: Boolean
    ): Boolean {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

}
