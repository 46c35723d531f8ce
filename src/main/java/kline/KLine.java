/*
 * Custom View that draws a chart of KLineData bars. The height above a bottom axis strip is split
 * among indicator groups by weight, and a strip of model.visibleCount pixels is kept free on the
 * right. Layout and touch feed into KModel. refreshOffsets turns model.initialOffset and
 * model.unitCount into the first bar and the bar count to draw, then lets each group calculate and
 * picks the selected bar again. Data changes must be reported through reset, onDataChanged or
 * appendData so the indicators recalculate. Selection listeners get the index of a newly selected
 * bar, and a load callback fires once when scrolling reaches the oldest bar.
 */
package kline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kline.indicator.Indicator;

public class KLine extends View {

    private final KModel model;
    private final Paint paint;
    private final List<IntConsumer> consumers = new ArrayList<>();
    public final Indicators indicators;
    private Runnable loadCallback;
    /**
     * Makes the load callback run once per data change; onDataChanged clears it.
     */
    private boolean loadCallbackRun = false;
    /**
     * When false, reaching the oldest bar does not trigger the load callback.
     */
    private boolean keepLatest = true;

    public KLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Holder.applicationContext = context.getApplicationContext();
        model = new KModel();
        // Attributes are read before the attacher and the paint are set up, since the paint's text
        // size comes from model.bottomPadding.
        initAttributes(context, attrs);
        KAttacher.attach(KLine.this, model);
        indicators = new Indicators(model);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(model.bottomPadding);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Values go into KModel fields under the names shown, and several of those fields hold
        // colors or pixel sizes; e.g. model.leftPadding holds the color read from k_colorUp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KLine);
        model.unitCount = typedArray.getInt(R.styleable.KLine_k_count, 50);
        model.viewWidth = typedArray.getInt(R.styleable.KLine_k_maxCount, 200);
        model.scrollStep = typedArray.getInt(R.styleable.KLine_k_minCount, 10);

        model.firstIndex = typedArray.getDimensionPixelSize(R.styleable.KLine_k_weightSize, Ext.dpToPx(80.0F));
        model.lastIndex = typedArray.getDimensionPixelSize(R.styleable.KLine_k_xAxisSize, 50);

        model.visibleCount = typedArray.getDimensionPixelSize(R.styleable.KLine_k_yAxisSize, 50);
        model.indexMin = typedArray.getDimensionPixelSize(R.styleable.KLine_k_xAxisDensity, 256);
        model.indexMax = typedArray.getDimensionPixelSize(R.styleable.KLine_k_yAxisDensity, 56);

        model.bottomPadding = typedArray.getDimensionPixelSize(R.styleable.KLine_k_axisTextSize, 18);
        model.spaceRatio = typedArray.getFloat(R.styleable.KLine_k_spaceRatio, 0.3f);
        model.minCandleWidth = typedArray.getDimensionPixelSize(R.styleable.KLine_k_minSpace, 3);

        model.scrollIndex = typedArray.getColor(R.styleable.KLine_k_colorBG, 0xffffffff);
        model.leftPadding = typedArray.getColor(R.styleable.KLine_k_colorUp, 0xff00a800);
        model.rightPadding = typedArray.getColor(R.styleable.KLine_k_colorDown, 0xfff11200);
        model.gridColumns = typedArray.getColor(R.styleable.KLine_k_colorDivider, 0xffbbbbbb);
        model.axisHeight = typedArray.getColor(R.styleable.KLine_k_colorAccent, 0xff5670bf);
        model.textPadding = typedArray.getColor(R.styleable.KLine_k_colorTextPoint, 0xff9b9b9b);
        model.gridSpacing = typedArray.getDimensionPixelSize(R.styleable.KLine_k_strokeWidth, 1);

        model.longPressTimeout = typedArray.getInt(R.styleable.KLine_k_touchTimeout, 500);
        model.axisWidth = typedArray.getColor(R.styleable.KLine_android_textColor, 0xff666666);
        model.gridRows = typedArray.getDimensionPixelSize(R.styleable.KLine_android_textSize, 18);
        model.topPadding = typedArray.getDimensionPixelSize(R.styleable.KLine_k_textAccentSize, 20);
        model.selectedIndex = typedArray.getDimensionPixelSize(R.styleable.KLine_k_iSpaceTop, 50);

        model.dataIndex = typedArray.getDimensionPixelSize(R.styleable.KLine_k_iSpaceBottom, 50);

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int measureHeight;
        // An exact height is kept as is. Otherwise the height is the total group weight times
        // model.firstIndex plus model.lastIndex, never below the minimum height; e.g. weights 3
        // and 1 with 240 and 50 give 4 * 240 + 50 = 1010. The width comes from the spec in both
        // cases.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            measureHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY));
        } else {
            final int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
            float fWeight = 0;
            for (IndicatorGroup group : indicators.groups) {
                fWeight += group.weight;
            }
            measureHeight = Math.round(fWeight * model.firstIndex + model.lastIndex);
            setMeasuredDimension(measureWidth, Math.max(measureHeight, getMinimumHeight()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        model.setTouchPoint(w, h);
        refreshOffsets();

        float fWeight = 0;
        for (IndicatorGroup group : indicators.groups) {
            fWeight += group.weight;
        }
        // Groups share the height above the bottom strip by weight, each ending at the plot's
        // right edge; h 1050, strip 50 and weights 3 and 1 give 750 and 250 pixels.
        final float height = h - model.lastIndex;
        float startY = 0;
        for (IndicatorGroup group : indicators.groups) {
            final float endY = startY + height * group.weight / fWeight;
            group.setBounds(new RectF(0, startY, w - model.visibleCount, endY));
            startY = endY;
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (model.dataList.isEmpty()) {
            return;
        }
        paint.setColor(model.gridColumns);
        // draw grid rows
        float fWeight = 0;
        for (IndicatorGroup group : indicators.groups) {
            fWeight += group.weight;
        }
        float posY = 0;
        // A divider is drawn at the bottom of each group, using the same weight split as
        // onSizeChanged.
        for (int i = 0; i < indicators.groups.size(); i++) {
            final IndicatorGroup group = indicators.groups.get(i);
            posY += (getHeight() - model.lastIndex) * group.weight / fWeight;
            canvas.drawLine(0, posY, getWidth(), posY, paint);
        }


        // draw y axis divider
        canvas.drawLine(getWidth() - model.visibleCount, 0, getWidth() - model.visibleCount, getHeight() - model.lastIndex, paint);

        // draw x axis
        drawXAxis(canvas);

        // draw indicators
        for (IndicatorGroup group : indicators.groups) {
            // Groups draw after the grid and the x labels, and the press line comes last so it
            // sits on top.
            group.draw(canvas);
        }

        // draw press line
        drawPressLine(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        paint.setColor(model.axisWidth);
        // The label count fits the width at model.indexMin pixels each, and step is the rounded
        // number of bars per label; e.g. width 1080 and 256 give 4 labels, and 50 bars then give
        // step 13.
        int count = getWidth() / model.indexMin;
        int step = Math.max(1, (int) (model.unitCount / count + 0.5f));
        int offset = model.startIndex;
        // The baseline centers the text vertically in the bottom strip, since ascent is negative.
        int baseY = (int) (getHeight() - model.lastIndex / 2f - paint.descent() / 2f - paint.ascent() / 2f);
        for (int i = offset; i < offset + model.drawCount; i++) {
            // Labels sit on bars whose absolute index leaves remainder step / 2, so they stay with
            // their bars while scrolling; with step 13 these are indexes 6, 19, 32 and so on.
            if (i % step != step / 2) {
                continue;
            }
            float x = model.getCandleX(i, 0);
            if (x > 0 && x < getWidth() - model.visibleCount) {
                // show only the time when the previous point is on the same day
                String format = i > 0 && Ext.isSameDay(model.dataList.get(i - 1).getTime(), model.dataList.get(i).getTime()) ? "%tR" : "%tF";
                canvas.drawText(String.format(format, new Date(model.dataList.get(i).getTime())), x, baseY, paint);
            }
        }
    }

    private void drawPressLine(Canvas canvas) {
        float px = model.getCandleX(model.pressedIndex, 0);
        // The vertical line and its date label show only while a press point exists and the
        // pressed bar lies inside the plot.
        if (px > 0 && px < getWidth() - model.visibleCount && model.pressX >= 0) {
            paint.setColor(model.axisWidth);
            canvas.drawLine(px, 0, px, getHeight() - model.lastIndex, paint);
            String format = String.format("%1$tF %1$tR", new Date(model.dataList.get(model.pressedIndex).getTime()));
            float px2 = paint.measureText(format) * 0.5f;
            // The label is kept whole on screen: with width 1080 and text width 200, half is 100
            // and the center is clamped to [130, 950].
            px = Math.max(px2 + 30, Math.min(getWidth() - px2 - 30, px));
            canvas.drawRect(px - px2 - 30, getHeight() - model.lastIndex, px2 + px + 30, getHeight() - 4, paint);
            paint.setColor(0xffffffff);
            canvas.drawText(format, px, (int) (getHeight() - model.lastIndex / 2f - paint.descent() / 2f - paint.ascent() / 2f) - 2, paint);
        }
        // The horizontal line follows the raw press height, and only within the group area.
        if (model.pressY > 0 && model.pressY < getHeight() - model.lastIndex) {
            paint.setColor(model.axisWidth);
            canvas.drawLine(0, model.pressY, getWidth() - model.visibleCount, model.pressY, paint);
        }
    }

    @NonNull
    public List<KLineData> getData() {
        // Returns the model's own list, not a copy; after changing it, call onDataChanged,
        // appendData or reset so indicators and offsets follow.
        return model.dataList;
    }

    @NonNull
    public KModel getModel() {
        return model;
    }

    public void relayout() {
        // onSizeChanged is called directly because the platform calls it only when the size
        // actually changes, so this rebuilds group bounds and offsets even at the same size.
        requestLayout();
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    public void reset() {
        for (IndicatorGroup group : indicators.groups) {
            for (Indicator indicator : group.indicators) {
                indicator.calculate();
            }
        }
        // Offset 0 puts the newest bars at the right edge.
        model.initialOffset = 0;
        keepLatest = true;
        refreshOffsets();
    }

    public void onDataChanged(int targetSize, boolean keepLatest) {
        this.keepLatest = keepLatest;
        // Lets the load callback fire again for the new data.
        this.loadCallbackRun = false;
        for (IndicatorGroup group : indicators.groups) {
            for (Indicator indicator : group.indicators) {
                indicator.recalculate(targetSize);
            }
        }
        refreshOffsets();
    }

    public void appendData(int size) {
        for (IndicatorGroup group : indicators.groups) {
            for (Indicator indicator : group.indicators) {
                // updateLast reads the bar before the first updated one; with none, all is rebuilt.
                if (size >= model.dataList.size()) indicator.calculate();
                else indicator.updateLast(size);
            }
        }
        refreshOffsets();
        // updateSelection notifies only when the selected index changes, so listeners on the last
        // bar are told again here to pick up its changed data.
        if (model.pressedIndex == model.dataList.size() - 1) {
            for (IntConsumer consumer : consumers) {
                consumer.accept(model.pressedIndex);
            }
        }
    }

    public void refreshOffsets() {
        if (model.dataList.isEmpty()) {
            return;
        }
        // calc display area
        if (model.dataList.size() <= model.unitCount) {
            // All bars fit, so drawing starts at the first bar with no scroll, ignoring
            // initialOffset.
            model.startIndex = 0;
            model.drawCount = model.dataList.size();
            model.scrollOffset = 0;
        } else {
            // Otherwise the offset in bars sets the window from the right end: size 100, unitCount
            // 50, itemWidth 20 and offset 30 give drawIndex 51.5, startIndex 100 - 52 = 48,
            // drawCount 52 - 1 = 51 and scrollOffset 0.5 * 20 = 10 pixels.
            float drawIndex = model.unitCount + model.initialOffset / model.itemWidth;
            model.startIndex = Math.max(0, model.dataList.size() - (int) Math.ceil(drawIndex));
            model.drawCount = (int) (Math.ceil(drawIndex) - Math.floor(model.initialOffset / model.itemWidth));
            model.scrollOffset = (float) ((Math.ceil(drawIndex) - drawIndex) * model.itemWidth);
        }

        // calc indexes
        for (IndicatorGroup group : indicators.groups) {
            group.calculate();
        }

        updateSelection();
        invalidate();
        // Fires once when the view reaches the oldest bar while keepLatest is on; reset does not
        // clear the flag, only onDataChanged does.
        if (loadCallback != null && model.startIndex == 0 && keepLatest && !loadCallbackRun) {
            loadCallbackRun = true;
            loadCallback.run();
        }
    }

    /**
     * Without a press point the last visible bar is chosen, otherwise the bar under pressX,
     * counting the hidden scrollOffset: scrollOffset 10, pressX 95 and itemWidth 20 give
     * startIndex + 5.
     */
    public void updateSelection() {
        // calculate the selected position
        int positionIndex = model.pressX < 0 ? model.startIndex + model.drawCount - 1 : (int) ((model.scrollOffset + model.pressX) / model.itemWidth) + model.startIndex;
        positionIndex = Math.max(0, Math.min(model.dataList.size() - 1, positionIndex));
        float positionX = model.getCandleX(positionIndex, 0);
        // Listeners hear only of a new index whose bar lies inside the plot, while invalidate runs
        // either way so the press lines redraw.
        if (positionX > 0 && positionX < getWidth() - model.visibleCount && positionIndex != model.pressedIndex) {
            model.pressedIndex = positionIndex;
            for (IntConsumer consumer : consumers) {
                consumer.accept(positionIndex);
            }
        }
        invalidate();
    }

    public void checkIndicators() {
        boolean needUpdate = false;
        for (IndicatorGroup group : indicators.groups) {
            for (Indicator indicator : group.indicators) {
                // The |= operator does not short-circuit, so each indicator gets its upgrade call,
                // not only those before the first true.
                needUpdate |= indicator.upgradeParamIfNeeded();
            }
        }
        if (needUpdate) {
            refreshOffsets();
        }
    }

    /**
     * The list accepts the same consumer twice, and remove drops only one occurrence.
     */
    public void addSelectionListener(IntConsumer consumer) {
        consumers.add(consumer);
    }

    public void removeSelectionListener(IntConsumer listener) {
        consumers.remove(listener);
    }

    public void setLoadCallback(Runnable callback) {
        this.loadCallback = callback;
    }
}
