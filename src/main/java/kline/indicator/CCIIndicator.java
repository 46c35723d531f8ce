/*
 * Computes the commodity channel index of each bar from its typical price, (high + low + close) /
 * 3, measured against a running mean of the last period typical prices, and draws it as one line
 * with a legend. calculate rebuilds everything, while updateLast continues from emaState, where
 * index 0 holds the mean before the latest bar and index 1 the mean including it, so it must
 * follow a calculate or an earlier updateLast on the same data. Bars before index period - 1 hold
 * 0 placeholders, which getRange and drawLines skip.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.IndicatorGroup;
import kline.KLineData;
import kline.indicator.params.CCIParam;

public class CCIIndicator extends Indicator<CCIParam> {
    private List<Double> cciValues = new ArrayList<>();
    private List<Double> typicalPrices = new ArrayList<>();
    /**
     * Two-slot running mean carried between calls: [0] is the mean up to the previous bar, [1] the
     * mean up to the current one.
     */
    private double[] emaState = new double[2];
    private Paint paint;

    @NonNull
    @Override
    protected CCIParam createDefaultParam() {
        return new CCIParam();
    }

    CCIIndicator(@NonNull IndicatorGroup group, @NonNull CCIParam param) {
        super(group, param);
        if (!model.dataList.isEmpty()) {
            calculate();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        cciValues.clear();
        typicalPrices.clear();
        if (model.dataList.isEmpty()) return;
        int period = param.period;
        int size = model.dataList.size();
        double[] ema = emaState;
        ema[1] = 0;
        for (int i = 0; i < size; i++) {
            KLineData data = model.dataList.get(i);
            // ema[0] is always moved forward here, so after the loop it holds the mean before the
            // last bar, which updateLast relies on.
            ema[0] = ema[1];
            double typicalPrice = (data.getHigh() + data.getLow() + data.getClose()) / 3;
            typicalPrices.add(typicalPrice);
            if (i < period) {
                // Within the first period bars ema[1] is the cumulative mean: a mean of 10 over
                // two bars plus a new value of 13 gives (20 + 13) / 3 = 11.
                ema[1] = (ema[0] * i + typicalPrices.get(i)) / (i + 1);
                if (i < period - 1) {
                    cciValues.add(0.0);
                    continue;
                }
            } else {
                // With a full window the mean slides, adding the new value and dropping the one
                // period bars back: period 3, mean 10, new 13 and dropped 7 give 10 + 6 / 3 = 12.
                ema[1] = ema[0] + (typicalPrice - typicalPrices.get(i - period)) / period;
            }
            // Only reached from index period - 1 on, so the window start in meanDeviation is never
            // negative.
            double meanDeviation = meanDeviation(typicalPrices, ema[1], period, i);
            // 0.015 is the usual CCI scaling constant. A flat window gives a meanDeviation of 0,
            // and its CCI is taken as 0.
            double cci = meanDeviation == 0 ? 0 : (typicalPrice - ema[1]) / meanDeviation / 0.015;
            // For example, typical price 10, mean 9 and mean deviation 0.5 give 1 / 0.5 / 0.015 ≈
            // 133.3.
            cciValues.add(cci);
        }
    }

    @Override
    public void recalculate(int from) {
        calculate();
    }

    @Override
    public void updateLast(int from) {
        int size = model.dataList.size();
        int startIndex = size - from;
        double[] ema = emaState;
        for (int i = startIndex; i < size; i++) {
            KLineData data = model.dataList.get(i);
            // ema[0] advances only for a bar not yet in cciValues; when the last bar merely
            // changes, ema[0] still holds the mean before it, so ema[1] is rebuilt from that base
            // instead of compounding the old value.
            if (i >= cciValues.size()) {
                ema[0] = ema[1];
            }
            double typicalPrice = (data.getHigh() + data.getLow() + data.getClose()) / 3;
            if (i < typicalPrices.size()) {
                typicalPrices.set(i, typicalPrice);
            } else {
                typicalPrices.add(typicalPrice);
            }
            if (i < param.period) {
                ema[1] = (ema[0] * i + typicalPrices.get(i)) / (i + 1);
                if (i < param.period - 1) {
                    if (i >= cciValues.size()) {
                        cciValues.add(0.0);
                    }
                    continue;
                }
            } else {
                ema[1] = ema[0] + (typicalPrice - typicalPrices.get(i - param.period)) / param.period;
            }
            double meanDeviation = meanDeviation(typicalPrices, ema[1], param.period, i);
            if (i >= cciValues.size()) {
                cciValues.add(meanDeviation == 0 ? 0.0 : (typicalPrice - ema[1]) / meanDeviation / 0.015);
            } else {
                cciValues.set(i, meanDeviation == 0 ? 0.0 : (typicalPrice - ema[1]) / meanDeviation / 0.015);
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            // Leaves out the leading 0 placeholders so they do not stretch the range.
            if (i >= param.period - 1) {
                range[0] = Math.min(range[0], cciValues.get(i));
                range[1] = Math.max(range[1], cciValues.get(i));
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {

    }

    @Override
    public void drawLines(Canvas canvas) {
        paint.setColor(model.indicatorColors[0]);
        for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
            // The first segment joins bar period - 1 to bar period, the first pair of real values.
            if (i >= param.period) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.valueToY(cciValues.get(i - 1)),
                        model.getCandleX(i, 0), group.valueToY(cciValues.get(i)), paint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float startX, float startY) {
        float legendHeight = paint.descent() - paint.ascent();
        paint.setColor(model.axisWidth);
        // Formats with a fixed locale and shows the pressed bar's value to three decimals.
        startX += drawText(canvas, String.format(Locale.CHINA, "CCI(%d) ", param.period), startX, startY + legendHeight, paint);
        paint.setColor(model.indicatorColors[0]);
        drawText(canvas, String.format(Locale.CHINA, " CCI:%.3f ", cciValues.get(model.pressedIndex)), startX, startY + legendHeight, paint);
        return legendHeight;
    }

    /**
     * 计算最近 period 个值相对均值的平均绝对偏差
     */
    private static double meanDeviation(List<Double> data, double average, int period, int currentIndex) {
        // The window is the period values ending at currentIndex, so callers need currentIndex >=
        // period - 1, and the divisor is always period.
        int start = currentIndex - period + 1;
        int end = currentIndex;
        double sum = 0;
        for (int i = start; i <= end; i++) {
            double diff = Math.abs(data.get(i) - average);
            sum += diff;
        }
        return sum / (end - start + 1);
    }
}
