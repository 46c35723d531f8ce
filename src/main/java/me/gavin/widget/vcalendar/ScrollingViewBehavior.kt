/*
 * Lays out a scrolling view under a VCalendar in a CoordinatorLayout. Because the calendar is a
 * dependency, the layout calls back whenever the calendar changes, and the child is then shifted
 * down by the calendar's preHeight, capped at its measured height. The child's height is measured
 * to leave room for the calendar's minHeight.
 */
package me.gavin.widget.vcalendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import kotlin.math.roundToInt

class ScrollingViewBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(
            parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is VCalendar
    }

    override fun onDependentViewChanged(
            parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        with(child) {
            translationY = Math.min(dependency.measuredHeight.toFloat(),
                    (dependency as VCalendar).preHeight)
        }
        return true
    }

    override fun onMeasureChild(parent: CoordinatorLayout, child: View,
                                parentWidthMeasureSpec: Int, widthUsed: Int,
                                parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        val h = child.layoutParams.height
        if (h == ViewGroup.LayoutParams.MATCH_PARENT || h == ViewGroup.LayoutParams.WRAP_CONTENT) {
            parent.getDependencies(child).find { it is VCalendar }?.also { cal ->
                (cal as VCalendar).apply {
                    // A size of 0, as an UNSPECIFIED spec may give, falls back to the parent's
                    // current height.
                    val i = MeasureSpec.getSize(parentHeightMeasureSpec).let {
                        if (it == 0) parent.height else it
                    }
                    // Returning true tells CoordinatorLayout that this measurement replaces its
                    // default; children with fixed heights return false and are measured normally.
                    parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                            MeasureSpec.makeMeasureSpec(i - minHeight.roundToInt(),
                                    if (h == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY
                                    else MeasureSpec.AT_MOST),
                            heightUsed)
                    return true
                }
            }
        }
        return false
    }

}
