/*
 * Turns touches on a KLine into changes of its KModel. Taps toggle a press point, and a hold past
 * the timeout makes the selection follow the finger. The CustomGestureDetector callbacks pan,
 * pinch-zoom and fling the chart by changing model.initialOffset and model.unitCount. Each change
 * ends in line.refreshOffsets() or line.updateSelection(), which recompute what is drawn. A fling
 * is run by an OverScroller posted back to the view each animation frame, and the next ACTION_DOWN
 * stops it.
 */
package kline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

class KAttacher implements View.OnTouchListener, OnGestureListener {

    static void attach(KLine line, KModel model) {
        new KAttacher(line, model);
    }

    private KLine line;
    private KModel model;
    private CustomGestureDetector gestureDetector;
    private FlingRunnable flingRunnable;
    /**
     * Set once a hold without dragging passes the timeout and cleared on each ACTION_DOWN; while
     * set, lifting the finger no longer toggles the press point and moves steer the selection.
     */
    private boolean longPressed;

    @SuppressLint("ClickableViewAccessibility")
    private KAttacher(KLine line, KModel model) {
        this.line = line;
        this.model = model;
        line.setOnTouchListener(this);
        // In the layout editor no detector is made, so gestureDetector stays null there; the final
        // return of onTouch checks for that.
        if (line.isInEditMode()) {
            return;
        }
        gestureDetector = new CustomGestureDetector(line.getContext(), this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // A second finger means a pinch, so the parent must not take over the event stream.
            case MotionEvent.ACTION_POINTER_DOWN:
                model.setInterceptEnabled(true);
                line.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling so the finger takes over at the current
                // offset.
                if (flingRunnable != null) {
                    flingRunnable.cancel();
                }
                longPressed = false;
                model.setInterceptEnabled(false);
                break;
            case MotionEvent.ACTION_UP:
                model.setInterceptEnabled(false);
                // A plain tap toggles the press point: with none shown (both coordinates negative)
                // it is placed at the tap, otherwise it is cleared, and the event is consumed
                // without reaching the detector.
                if (!gestureDetector.isDragging() && !longPressed && !line.getData().isEmpty()) {
                    if (model.pressX < 0 && model.pressY < 0) {
                        model.pressX = event.getX();
                        model.pressY = event.getY();
                    } else {
                        model.pressX = -1;
                        model.pressY = -1;
                    }
                    line.refreshOffsets();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging hides the press point, so the selection goes back to the last visible
                // bar.
                if (gestureDetector.isDragging()) {
                    model.pressX = -1;
                    model.pressY = -1;
                }
                if (!gestureDetector.isDragging()) {
                    // Holding past model.longPressTimeout ms (500 by default) without dragging becomes
                    // a long press, and the parent may no longer intercept.
                    if (event.getEventTime() - event.getDownTime() > model.longPressTimeout) {
                        longPressed = true;
                        model.setInterceptEnabled(true);
                        line.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // During a long press the press point follows the finger and only the selection is
                // recomputed, not the offsets.
                if (!line.getData().isEmpty() && longPressed) {
                    model.pressX = event.getX();
                    model.pressY = event.getY();
                    line.updateSelection();
                    return true;
                }
                break;
        }
        // Other events go to the detector, but only while there is data to move.
        return !line.getData().isEmpty() && gestureDetector != null && gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onGesture(float scale, float focusX, float focusY) {
        model.setInterceptEnabled(true);
        // scale
        final float moveCount = model.unitCount;
        // Dividing by the scale zooms in for scale above 1, and the count is then clamped to
        // [model.scrollStep, model.viewWidth]; e.g. 50 bars with scale 2 gives 25, so the ratio is
        // 50 / 25 = 2.
        float targetCount = moveCount / scale;
        targetCount = Math.max(model.scrollStep, targetCount);
        targetCount = Math.min(model.viewWidth, targetCount);
        float scaleRatio = moveCount / targetCount;
        model.unitCount = targetCount;
        // The offset is stretched by the ratio and moved by the focus's distance from the right
        // edge times (1 - ratio): width 1000, focusX 600, ratio 2 and offset 100 give 100 * 2 +
        // 400 = 600.
        float baseShift = (line.getWidth() - focusX) * (1 - scaleRatio);
        // move
        model.initialOffset = model.initialOffset * scaleRatio - baseShift;
        model.setTouchPoint(line.getWidth(), line.getHeight());
        // The clamp runs after setTouchPoint, so it uses the itemWidth that call leaves; the upper
        // bound is the width of the bars that do not fit, and when data is not more than
        // unitCount, refreshOffsets ignores the offset.
        model.initialOffset = Math.min((line.getData().size() - model.unitCount) * model.itemWidth, Math.max(0, model.initialOffset));
        line.refreshOffsets();
    }

    @Override
    public void onGesture(float dx, float dy) {
        model.setInterceptEnabled(true);
        line.getParent().requestDisallowInterceptTouchEvent(true);
        // While a pinch is in progress only the scale callback moves the chart, so drags are
        // ignored.
        if (gestureDetector.isScaling()) {
            return;
        }
        // Positive dx raises the offset, which refreshOffsets turns into an earlier startIndex,
        // showing older bars.
        model.initialOffset = Math.min((line.getData().size() - model.unitCount) * model.itemWidth, Math.max(0, model.initialOffset + dx));
        line.refreshOffsets();
    }

    @Override
    public void onGesture(float x, float y, float vx, float vy) {
        model.setInterceptEnabled(false);
        // A new runnable is made for each fling, and only the latest one can be cancelled on
        // ACTION_DOWN.
        flingRunnable = new FlingRunnable(line.getContext());
        // The plot width excludes the right strip of model.visibleCount pixels.
        flingRunnable.fling(line.getWidth() - model.visibleCount, (int) vx);
        line.post(flingRunnable);
    }

    private class FlingRunnable implements Runnable {

        private final OverScroller scroller;

        FlingRunnable(Context context) {
            scroller = new OverScroller(context);
        }

        void cancel() {
            scroller.forceFinished(true);
        }

        void fling(int viewWidth, int velocityX) {
            final float maxZero = line.getData().size() * model.itemWidth;
            final int startX = Math.round(model.initialOffset);
            int minX;
            int maxX;
            // A fling needs all bars together to be wider than the plot; the range is then 0 up to
            // the overflow, otherwise both bounds equal the start and nothing starts.
            if (viewWidth < maxZero) {
                maxX = Math.round(maxZero - viewWidth);
                minX = 0;
            } else {
                minX = maxX = startX;
            }
            if (minX == maxX) {
                return;
            }
            // Only the x axis moves, and the velocity is passed negated.
            scroller.fling(startX, 0, -velocityX, 0, minX, maxX, 0, Integer.MAX_VALUE, 0, 0);
        }

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }
            // Each frame copies the scroller position into the offset with the same clamp as
            // dragging, and reposts until the scroller reports no more motion.
            if (scroller.computeScrollOffset()) {
                model.initialOffset = Math.min((line.getData().size() - model.unitCount) * model.itemWidth, Math.max(0, scroller.getCurrX()));
                line.refreshOffsets();
                line.postOnAnimation(this);
            }
        }
    }
}
