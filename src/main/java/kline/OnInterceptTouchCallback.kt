/*
 * Tells a listener whether touch events are currently being intercepted.
 */
package kline

/**
 * 截获触摸事件回调
 */
interface OnInterceptTouchCallback {
    fun onInterceptTouch(isIntercept: Boolean)
}
