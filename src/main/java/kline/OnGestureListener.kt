/*
 * Gesture callback, overloaded for one point, one point with a scale factor, or two points.
 */
package kline

/**
 * 手势监听
 */
interface OnGestureListener {
    fun onGesture(x: Float, y: Float)

    fun onGesture(x: Float, y: Float, scale: Float)

    fun onGesture(x1: Float, y1: Float, x2: Float, y2: Float)
}
