// Stands in for IndicatorSeekBar (com.warkiz.widget, not served here): a horizontal seek bar with
// a thumb, optional tick marks and a coloured progress track, reporting progress to an
// OnSeekChangeListener. A layout may give isb_min, isb_max, isb_progress and isb_ticks_count
// (read by attribute name); the defaults are 0, 100, 0 and no ticks.
package com.warkiz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's bar, this stub draws no indicator bubble over the thumb and no tick texts;
 * it draws only the track, the tick marks and the thumb.
 */
public class IndicatorSeekBar extends View {

    private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    private static final int[] STATE_NONE = {};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int ticksCount = 0;
    private Drawable thumbDrawable;
    private Drawable tickMarksDrawable;
    /** The colour of the track from the start to the thumb (the app sets it by reflection). */
    private int mProgressTrackColor = 0xFF3F51B5;
    private int mBackgroundTrackColor = 0xFFD7D7D7;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            // Only these four attributes are read here; other settings a layout gives, such as
            // track colours and sizes or thumb and tick options, are ignored in this stub, while
            // the library reads them.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("isb_min".equals(name)) {
                    min = attrs.getAttributeFloatValue(i, min);
                } else if ("isb_max".equals(name)) {
                    max = attrs.getAttributeFloatValue(i, max);
                } else if ("isb_progress".equals(name)) {
                    progress = attrs.getAttributeFloatValue(i, progress);
                } else if ("isb_ticks_count".equals(name)) {
                    ticksCount = attrs.getAttributeIntValue(i, ticksCount);
                }
            }
        }
        progress = clamp(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to [progress] (kept within min..max) and reports it as not from the user. */
    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public void setThumbDrawable(Drawable drawable) {
        this.thumbDrawable = drawable;
        requestLayout();
        invalidate();
    }

    /** Drawn at each tick, in the selected state where the progress has reached it. */
    public void setTickMarksDrawable(Drawable drawable) {
        this.tickMarksDrawable = drawable;
        requestLayout();
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private void setProgress(float value, boolean fromUser) {
        float clamped = clamp(value);
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onSeeking(new SeekParams(progress, fromUser));
        }
    }

    private int thumbSize() {
        int intrinsic = thumbDrawable != null ? thumbDrawable.getIntrinsicWidth() : -1;
        return intrinsic > 0 ? intrinsic : (int) (14 * density);
    }

    private int tickSize() {
        int intrinsic = tickMarksDrawable != null ? tickMarksDrawable.getIntrinsicWidth() : -1;
        return intrinsic > 0 ? intrinsic : (int) (8 * density);
    }

    private float trackStart() {
        return getPaddingLeft() + thumbSize() / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbSize() / 2f;
    }

    private float xOf(float value) {
        float fraction = max > min ? (value - min) / (max - min) : 0f;
        return trackStart() + (trackEnd() - trackStart()) * fraction;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.max(thumbSize(), tickSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = density;
        float thumbX = xOf(progress);
        paint.setColor(mBackgroundTrackColor);
        canvas.drawRect(thumbX, cy - half, trackEnd(), cy + half, paint);
        paint.setColor(mProgressTrackColor);
        canvas.drawRect(trackStart(), cy - half, thumbX, cy + half, paint);

        if (ticksCount >= 2) {
            int size = tickSize();
            for (int i = 0; i < ticksCount; i++) {
                float value = min + (max - min) * i / (ticksCount - 1);
                float x = xOf(value);
                if (tickMarksDrawable != null) {
                    tickMarksDrawable.setState(value <= progress ? STATE_SELECTED : STATE_NONE);
                    tickMarksDrawable.setBounds((int) (x - size / 2f), (int) (cy - size / 2f),
                            (int) (x + size / 2f), (int) (cy + size / 2f));
                    tickMarksDrawable.draw(canvas);
                } else {
                    paint.setColor(value <= progress ? mProgressTrackColor : mBackgroundTrackColor);
                    canvas.drawCircle(x, cy, size / 2f, paint);
                }
            }
        }

        int thumb = thumbSize();
        if (thumbDrawable != null) {
            thumbDrawable.setBounds((int) (thumbX - thumb / 2f), (int) (cy - thumb / 2f),
                    (int) (thumbX + thumb / 2f), (int) (cy + thumb / 2f));
            thumbDrawable.draw(canvas);
        } else {
            paint.setColor(mProgressTrackColor);
            canvas.drawCircle(thumbX, cy, thumb / 2f, paint);
        }
    }

    private void trackTouch(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width > 0 ? (x - trackStart()) / width : 0f;
        setProgress(min + (max - min) * fraction, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
