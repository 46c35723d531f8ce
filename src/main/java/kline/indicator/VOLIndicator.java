/*
 * Draws volume bars colored by whether each candle closed above its open, with one simple moving
 * average of volume for each period in param.volumePeriods. maValues holds one list per period,
 * indexed like model.dataList. calculate rebuilds every list; updateLast rolls them forward for
 * changed or appended tail candles; getRange, drawLines and drawLegend read them by candle index.
 * drawExtra places a tagged marker with the latest volume at the chart's right edge.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.Ext;
import kline.IndicatorGroup;
import kline.KLineData;
import kline.Utils;
import kline.indicator.params.VOLParam;

/**
 * 指标
 * <p>
 * Volume 成交量
 * <p>
 * 移动平均线，简单的滚动计算（SMA）
 */
public class VOLIndicator extends Indicator<VOLParam> {

    /**
     * 所有计算出来的MA均线
     */
    private final List<List<Double>> maValues = new ArrayList<>();

    private final Paint risePaint;
    private final Paint fallPaint;
    private final Paint textPaint;

    /**
     * 小标记
     */
    private final Path markerDrawPath = new Path();
    /**
     * markerPath is the fixed outline, built once at the origin; markerDrawPath is a reusable copy
     * shifted to the current spot on each draw, so the outline itself never moves.
     */
    private final Path markerPath = new Path();
    private final float markerWidth = Ext.dpToPx(6);
    private final float markerHeight = Ext.dpToPx(15);

    VOLIndicator(@NonNull IndicatorGroup indicatorGroup, VOLParam param) {
        super(indicatorGroup, param);

        // Averages are built at construction only when data already exists; calculate touches only
        // maValues and the data list.
        if (!model.dataList.isEmpty()) {
            calculate();
        }

        risePaint = new Paint();
        risePaint.setColor(model.leftPadding);
        risePaint.setStyle(Paint.Style.FILL);
        fallPaint = new Paint(risePaint);
        fallPaint.setColor(model.rightPadding);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(model.gridRows);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 小标记的轮廓
        markerPath.rLineTo(markerWidth, -markerHeight / 2);
        // The tip stays at the path origin, and the shape rises to markerWidth at half the height.
        // Its flat top and bottom then run out to visibleCount - 0.2 * markerWidth, and close()
        // rejoins the tip, so offsetting by (right, y) puts the tip at that point.
        markerPath.rLineTo(model.visibleCount - markerWidth * 1.2f, 0);
        markerPath.rLineTo(0, markerHeight);
        markerPath.rLineTo(-model.visibleCount + markerWidth * 1.2f, 0);
        markerPath.close();
    }

    @Override
    @NonNull
    protected VOLParam createDefaultParam() {
        return createVolParam();
    }

    @Override
    public void calculate() {
        // Clearing first means empty data leaves no stale averages; lists are added in
        // volumePeriods order, which is the order drawLines and drawLegend use for colors and
        // labels.
        maValues.clear();
        if (model.dataList.isEmpty()) {
            return;
        }

        for (int maIndex : param.volumePeriods) {
            addMa(maIndex);
        }
    }

    @Override
    public void recalculate(int changedPosition) {
        calculate();
    }

    @Override
    public void updateLast(int changedPosition) {
        int maxCount = model.dataList.size();
        // changedIndex is the first index to refresh: 100 candles with changedPosition 1 give 99.
        // If it is not past the largest period (for periods 5 and 10, anything up to 10),
        // everything is recomputed instead of rolled.
        int changedIndex = maxCount - changedPosition;
        int maxMaPeriod = -1;
        for (int maIndex : param.volumePeriods) {
            maxMaPeriod = Math.max(maxMaPeriod, maIndex);
        }
        if (changedIndex <= maxMaPeriod) {
            calculate();
            return;
        }
        for (int i = 0; i < param.volumePeriods.size(); i++) {
            List<Double> list = maValues.get(i);
            int ma = param.volumePeriods.get(i);
            for (int x = changedIndex; x < maxCount; x++) {
                // Rolling step: the previous average times the period restores the window sum,
                // then the leaving candle x - ma is dropped and candle x added. For ma 5: list[99]
                // = (list[98]*5 - vol[94] + vol[99]) / 5; indices past the list end are appended.
                double sum = list.get(x - 1) * ma
                        - model.dataList.get(x - ma).getVolume()
                        + model.dataList.get(x).getVolume();
                sum /= ma;
                if (x >= list.size()) {
                    list.add(sum);
                } else {
                    list.set(x, sum);
                }
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // The range starts at zero and grows to cover both the visible volumes and every average
        // at those indices.
        range[0] = Math.min(range[0], 0);
        for (int x = model.startIndex; x < model.startIndex + model.drawCount; x++) {
            range[1] = Math.max(range[1], model.dataList.get(x).getVolume());
            for (List<Double> ma : maValues) {
                range[1] = Math.max(range[1], ma.get(x));
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
        for (int x = model.startIndex; x < model.startIndex + model.drawCount; x++) {
            KLineData candle = model.dataList.get(x);

            // Only a close strictly above the open uses risePaint; equal or lower closes use
            // fallPaint.
            canvas.drawRect(model.getCandleX(x, -1),
                    group.getY(candle.getVolume()),
                    model.getCandleX(x, 1),
                    group.getY(0),
                    candle.getClose() > candle.getOpen() ? risePaint : fallPaint);
        }
    }

    @Override
    public void drawLines(Canvas canvas) {
        // Starts one past startIndex because each segment joins candle centers x - 1 and x;
        // average i takes color i modulo the color count, so extra periods reuse colors.
        for (int x = model.startIndex + 1; x < model.startIndex + model.drawCount; x++) {
            for (int i = 0; i < maValues.size(); i++) {
                textPaint.setColor(model.indicatorColors[i % model.indicatorColors.length]);
                List<Double> list = maValues.get(i);
                canvas.drawLine(model.getCandleX(x - 1, 0),
                        group.getY(list.get(x - 1)),
                        model.getCandleX(x, 0),
                        group.getY(list.get(x)),
                        textPaint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float left, float top) {
        textPaint.setTextAlign(Paint.Align.LEFT);
        float height = textPaint.descent() - textPaint.ascent();
        String text;
        textPaint.setColor(model.axisWidth);
        // With periods 5 and 10 the header reads "量(5,10):" and then the pressed candle's volume;
        // the loop's trailing comma is deleted before the format suffix is added.
        if (param.volumePeriods.isEmpty()) {
            text = String.format(Locale.getDefault(), "量:%.2f ", model.dataList.get(model.pressedIndex).getVolume());
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("量(");
            for (int ma : param.volumePeriods) {
                builder.append(ma).append(",");
            }
            builder.delete(builder.length() - 1, builder.length());
            builder.append("):%.2f ");
            text = String.format(Locale.getDefault(), builder.toString(), model.dataList.get(model.pressedIndex).getVolume());
        }
        float y = top + height;
        canvas.drawText(text, left, y, textPaint);
        float x = left + textPaint.measureText(text);

        for (int i = 0; i < param.volumePeriods.size(); i++) {
            textPaint.setColor(model.indicatorColors[i % model.indicatorColors.length]);
            text = " MAVOL" + param.volumePeriods.get(i) + ":" +
                    String.format(Locale.getDefault(), "%.2f ", maValues.get(i).get(model.pressedIndex));
            float len = textPaint.measureText(text);
            // An MAVOL entry that would pass the chart's right edge wraps to a new line at left,
            // so the returned distance from top to the last baseline grows by one line height per
            // wrap.
            if (x + len > group.chartRect.right) {
                y += height;
                x = left;
            }
            canvas.drawText(text, x, y, textPaint);
            x += len;
        }

        return y - top;
    }

    @Override
    public void drawExtra(Canvas canvas, float right, float top, float visibleCount, float bottom) {
        // The latest volume is clamped into the group's current value range so the marker stays
        // inside the chart when that volume is off scale.
        double last = model.dataList.get(model.dataList.size() - 1).getVolume();
        float y = group.getY(Math.max(group.valueRange[0], Math.min(group.valueRange[1], last)));
        textPaint.setColor(model.getLastIndicatorColor());
        markerDrawPath.set(markerPath);
        markerDrawPath.offset(right, y);
        // The marker is filled twice, first in the model.scrollIndex color and then in the
        // model.axisHeight color at alpha 30; alpha goes back to 255 before the label.
        textPaint.setColor(model.scrollIndex);
        canvas.drawPath(markerDrawPath, textPaint);
        textPaint.setColor(model.axisHeight);
        textPaint.setAlpha(30);
        canvas.drawPath(markerDrawPath, textPaint);
        textPaint.setAlpha(255);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The label sits at the marker body's middle; shifting the baseline by half of descent
        // plus ascent centers the text vertically on y.
        canvas.drawText(Utils.formatVolume(last), right + model.visibleCount / 2 + 5, (int) (y - textPaint.descent() / 2 - textPaint.ascent() / 2), textPaint);
    }

    /**
     * Builds a plain average for every index by summing back up to period volumes. The first
     * period - 1 entries average only what exists: with period 5, index 2 is (v0+v1+v2)/3. The
     * cost is count times period.
     */
    private void addMa(int period) {
        List<Double> list = new ArrayList<>();
        int count = model.dataList.size();
        for (int x = 0; x < count; x++) {
            double sum = 0;
            for (int i = 0; i < period; i++) {
                if (x - i < 0) {
                    break;
                }
                sum += model.dataList.get(x - i).getVolume();
            }
            sum /= Math.min(x + 1, period);
            list.add(sum);
        }
        maValues.add(list);
    }

    @NonNull
    protected VOLParam createVolParam() {
        return new VOLParam();
    }
}
