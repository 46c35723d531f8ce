/*
 * Tracks one active pointer for drags, lets a ScaleGestureDetector handle pinches, and measures
 * release speed with a VelocityTracker for flings, reporting all three to one OnGestureListener.
 * Each MotionEvent goes first to the scale detector and then through a switch on its action. DOWN
 * resets state and starts a tracker, MOVE reports deltas once movement passes the touch slop, and
 * UP may report a fling and then releases the tracker. isScaling and isDragging let the caller see
 * which gesture is under way.
 */
package kline;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns touch events into drags (onGesture(dx, dy)), pinches (onGesture(scale, focusX, focusY))
 * and flings (onGesture(x, y, -vx, -vy)).
 */
class CustomGestureDetector {

    private static final int INVALID_POINTER_ID = -1;

    private final OnGestureListener listener;
    private final ScaleGestureDetector scaleDetector;
    /**
     * The distance in pixels a pointer must move from the down point before it counts as a drag.
     */
    private final float touchSlop;
    /**
     * In pixels per second. On release it is compared with the faster of the two axis speeds.
     */
    private final float minimumVelocity;
    private VelocityTracker velocityTracker;
    private int activePointerId = INVALID_POINTER_ID;
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;

    CustomGestureDetector(Context context, OnGestureListener listener) {
        this.listener = listener;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A NaN or infinite factor is not reported. Returning false leaves the event
                // unhandled, so the detector measures the next factor from its earlier span.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                CustomGestureDetector.this.listener.onGesture(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    boolean isDragging() {
        return dragging;
    }

    boolean onTouchEvent(MotionEvent ev) {
        // The scale detector sees every event before the switch, so during a two-finger move both
        // a pinch and a drag delta can be reported.
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                // Releases any tracker left from a stream that ended without UP or CANCEL before
                // starting a new one.
                recycleVelocityTracker();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // findPointerIndex returns -1 when the active pointer is not in this event, for
                // example after CANCEL has reset it. max then falls back to the first pointer.
                int index = Math.max(0, ev.findPointerIndex(activePointerId));
                float x = ev.getX(index);
                float y = ev.getY(index);
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;
                if (!dragging) {
                    // Once set, dragging stays true until the next DOWN. For example, with a slop
                    // of 8, a move of dx 6 and dy 6 gives a hypot of about 8.49 and starts the
                    // drag.
                    dragging = Math.hypot(dx, dy) >= touchSlop;
                }
                if (dragging) {
                    // The first reported delta includes the distance covered before the slop was
                    // passed, because lastTouchX and lastTouchY stay at the down point until
                    // dragging starts.
                    listener.onGesture(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;
                    if (velocityTracker != null) {
                        // Only moves made while dragging are added, so the fling speed reflects
                        // the drag itself.
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                if (dragging && velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // 1000 gives velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minimumVelocity) {
                        // Both velocities are negated. For example, vx 1200 and vy -300 pass the
                        // check on 1200 and are reported as -1200 and 300.
                        listener.onGesture(ev.getX(), ev.getY(), -vx, -vy);
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // The lifted pointer was the active one: continue with another.
                int pointerIndex = ev.getActionIndex();
                if (ev.getPointerId(pointerIndex) == activePointerId) {
                    // The pointer at index 0 or 1 that was not lifted becomes active. Taking its
                    // current position as the last one keeps the next MOVE from reporting a jump.
                    int newIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                    lastTouchX = ev.getX(newIndex);
                    lastTouchY = ev.getY(newIndex);
                }
                break;
            }
        }
        // Always true, so the caller keeps receiving the rest of the gesture's events.
        return true;
    }

    /**
     * Recycling returns the tracker to the pool, and nulling it makes the later null checks skip
     * it.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
