/*
 * Computes Bollinger bands over the close prices of model.dataList and draws them as three
 * polylines plus a legend. calculate rebuilds four parallel lists (middle, standard deviation,
 * upper, lower) in a fixed order, because each later step reads the earlier lists at the same
 * index; updateLast rewrites only the trailing entries. All lists are indexed like dataList, and
 * getRange, drawLines and drawLegend read them through model.startIndex, model.drawCount and
 * model.pressedIndex, so calculate or updateLast has to run after the data changes and before
 * drawing.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.Ext;
import kline.IndicatorGroup;
import kline.Utils;
import kline.indicator.params.BOLLParam;

public class BOLLIndicator extends Indicator<BOLLParam> {
    /**
     * Parallel lists with one entry per bar once calculated; stdDevValues feeds the upper and
     * lower bands together with midValues.
     */
    private final List<Double> midValues = new ArrayList<>();
    private final List<Double> stdDevValues = new ArrayList<>();
    private final List<Double> upperValues = new ArrayList<>();
    private final List<Double> lowerValues = new ArrayList<>();
    private final Paint paint;

    @NonNull
    @Override
    protected BOLLParam createDefaultParam() {
        return new BOLLParam();
    }

    BOLLIndicator(@NonNull IndicatorGroup group, BOLLParam param) {
        super(group, param);
        // Computing here keeps the lists in step with the data before the first draw; with no data
        // they stay empty.
        if (!model.dataList.isEmpty()) {
            calculate();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        midValues.clear();
        stdDevValues.clear();
        upperValues.clear();
        lowerValues.clear();
        if (model.dataList.isEmpty()) {
            return;
        }
        // The order matters: computeStdDev reads midValues, and the two band steps read both
        // midValues and stdDevValues.
        computeMiddle();
        computeStdDev();
        computeUpper();
        computeLower();
    }

    @Override
    public void recalculate(int from) {
        // Every list is rebuilt, whatever value from has.
        calculate();
    }

    @Override
    public void updateLast(int from) {
        int size = model.dataList.size();
        // from counts the trailing bars to refresh: with 100 bars and from = 1, only index 99 is
        // rewritten.
        int startIndex = size - from;
        // The loops below read period closes back from i with no bounds check, so they need i -
        // (period - 1) >= 0; when the first refreshed index is below period, the full rebuild runs
        // instead, which also handles the shorter early windows.
        if (startIndex < param.period) {
            calculate();
            return;
        }
        for (int i = startIndex; i < size; i++) {
            // 计算中轨
            double sum = 0;
            for (int j = 0; j < param.period; j++) {
                sum += model.dataList.get(i - j).getClose();
            }
            double mid = sum / param.period;
            // An index past the end of the list is appended and an existing one is overwritten, so
            // the same loop serves a new bar and a changed last bar.
            if (i >= midValues.size()) {
                midValues.add(mid);
            } else {
                midValues.set(i, mid);
            }

            // 计算标准差
            double variance = 0;
            for (int j = 0; j < param.period; j++) {
                double diff = model.dataList.get(i - j).getClose() - midValues.get(i);
                variance += diff * diff;
            }
            double stdDev = Math.sqrt(variance / param.period);
            if (i >= stdDevValues.size()) {
                stdDevValues.add(stdDev);
            } else {
                stdDevValues.set(i, stdDev);
            }

            // 计算上轨和下轨
            double upper = midValues.get(i) + param.deviation * stdDevValues.get(i);
            double lower = midValues.get(i) - param.deviation * stdDevValues.get(i);
            if (i >= upperValues.size()) {
                upperValues.add(upper);
                lowerValues.add(lower);
            } else {
                upperValues.set(i, upper);
                lowerValues.set(i, lower);
            }
        }

        // 再次计算更新点的标准差，覆盖原位置
        for (int i = startIndex; i < model.dataList.size(); i++) {
            double sumSquares = 0;
            for (int j = 0; j < param.period; j++) {
                if (i - j >= 0) {
                    double diff = model.dataList.get(i - j).getClose() - midValues.get(i);
                    sumSquares += diff * diff;
                }
            }
            double stdDev = Math.sqrt(sumSquares / Math.min(i + 1, param.period));
            stdDevValues.set(i, stdDev);
        }
    }


    @Override
    public void getRange(double[] range) {
        // Widens range in place: range[0] takes the lowest scaled lower band and range[1] the
        // highest scaled upper band among the visible bars, so the caller seeds it and can merge
        // several indicators into one range.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            range[0] = Math.min(range[0], lowerValues.get(i) * model.scale);
            range[1] = Math.max(range[1], upperValues.get(i) * model.scale);
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
    }

    @Override
    public void drawLines(Canvas canvas) {
        // Each line is drawn as segments joining bar i - 1 to bar i, so n visible bars give n - 1
        // segments; color index 1 is the upper band, 0 the middle and 2 the lower, and later lines
        // paint over earlier ones.
        if (param.lineVisible[1]) {
            paint.setColor(model.indicatorColors[1]);
            for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.priceToY(upperValues.get(i - 1)),
                        model.getCandleX(i, 0), group.priceToY(upperValues.get(i)), paint);
            }
        }
        if (param.lineVisible[0]) {
            paint.setColor(model.indicatorColors[0]);
            for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.priceToY(midValues.get(i - 1)),
                        model.getCandleX(i, 0), group.priceToY(midValues.get(i)), paint);
            }
        }
        if (param.lineVisible[2]) {
            paint.setColor(model.indicatorColors[2]);
            for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.priceToY(lowerValues.get(i - 1)),
                        model.getCandleX(i, 0), group.priceToY(lowerValues.get(i)), paint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float startX, float startY) {
        // Text sits on a baseline one line height below startY; only the line height is returned,
        // so the caller can stack legends.
        float lineHeight = paint.descent() - paint.ascent();
        float legendHeight = lineHeight + startY;
        float radius = Ext.dpToPx(3.5f);
        paint.setColor(model.axisWidth);
        // Each drawText result is added to startX so the next item follows the previous one;
        // deviation is printed with %d, as an integer.
        startX += drawText(canvas, String.format(Locale.getDefault(), "BOLL(%d, %d)  ", param.period, param.deviation),
                startX, legendHeight, paint);
        if (param.lineVisible[0]) {
            paint.setColor(model.indicatorColors[0]);
            // The dot has radius radius * 0.5 centered at startX + radius * 0.5, so it is radius
            // pixels wide, which is why the text starts at startX + radius.
            canvas.drawCircle(startX + radius * 0.5f, paint.ascent() * 0.5f + legendHeight + radius * 0.25f, radius * 0.5f, paint);
            // Shows the value at the pressed bar, multiplied by model.scale as in getRange.
            startX += radius + drawText(canvas, String.format(Locale.getDefault(), " MID:%s  ", Utils.formatPrice(midValues.get(model.pressedIndex) * model.scale)),
                    startX + radius, legendHeight, paint);
        }
        if (param.lineVisible[1]) {
            paint.setColor(model.indicatorColors[1]);
            canvas.drawCircle(startX + radius * 0.5f, paint.ascent() * 0.5f + legendHeight + radius * 0.25f, radius * 0.5f, paint);
            startX += radius + drawText(canvas, String.format(Locale.getDefault(), " UP:%s  ", Utils.formatPrice(upperValues.get(model.pressedIndex) * model.scale)),
                    startX + radius, legendHeight, paint);
        }
        if (param.lineVisible[2]) {
            paint.setColor(model.indicatorColors[2]);
            canvas.drawCircle(startX + radius * 0.5f, paint.ascent() * 0.5f + legendHeight + radius * 0.25f, radius * 0.5f, paint);
            drawText(canvas, String.format(Locale.getDefault(), " LOW:%s  ", Utils.formatPrice(lowerValues.get(model.pressedIndex) * model.scale)),
                    startX + radius, legendHeight, paint);

        }
        return lineHeight;

    }

    /**
     * 计算中轨
     */
    private void computeMiddle() {
        for (int i = 0; i < model.dataList.size(); i++) {
            double sum = 0;
            for (int j = 0; j < param.period; j++) {
                if (i - j >= 0) {
                    sum += model.dataList.get(i - j).getClose();
                }
            }
            // Early bars average fewer closes: with period 20, bar 2 sums closes 0 to 2 and
            // divides by min(3, 20) = 3; from bar 19 on it is a full 20-close mean.
            midValues.add(sum / Math.min(i + 1, param.period));
        }
    }

    /**
     * 计算标准差
     */
    private void computeStdDev() {
        // 如果收盘价列表为空，不执行计算
        if (model.dataList.isEmpty()) return;
        // 第1日标准差为0，不计算，默认为0
        stdDevValues.add(0.0);
        // Population deviation over the same window that produced midValues[i], measured against
        // that mean and divided by the window length, so computeMiddle must have run first.
        for (int i = 1; i < model.dataList.size(); i++) {
            double sumSquares = 0;
            for (int j = 0; j < param.period; j++) {
                if (i - j >= 0) {
                    double diff = model.dataList.get(i - j).getClose() - midValues.get(i);
                    sumSquares += diff * diff;
                }
            }
            double stdDev = Math.sqrt(sumSquares / Math.min(i + 1, param.period));
            stdDevValues.add(stdDev);
        }
    }

    /**
     * 计算上轨
     */
    private void computeUpper() {
        // 如果收盘价列表为空，不执行计算
        if (model.dataList.isEmpty()) return;
        // 第1日上轨为第1日收盘价，不计算
        upperValues.add(model.dataList.get(0).getClose());
        // 第2日开始计算布林带上轨值
        for (int i = 1; i < model.dataList.size(); i++) {
            // Bar 0 takes its close; from bar 1 the band is mid plus deviation standard
            // deviations, e.g. mid 10, std 0.5 and deviation 2 give 11.
            double upper = midValues.get(i) + param.deviation * stdDevValues.get(i);
            upperValues.add(upper);
        }
    }

    /**
     * 计算下轨
     */
    private void computeLower() {
        if (model.dataList.isEmpty()) return;
        // Mirrors computeUpper: bar 0 takes its close, and mid 10, std 0.5 and deviation 2 give a
        // lower band of 9.
        lowerValues.add(model.dataList.get(0).getClose());
        for (int i = 1; i < model.dataList.size(); i++) {
            double lower = midValues.get(i) - param.deviation * stdDevValues.get(i);
            lowerValues.add(lower);
        }
    }
}
