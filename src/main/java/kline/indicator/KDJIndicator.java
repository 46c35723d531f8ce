/*
 * Computes the stochastic K, D and J series from each bar's high, low and close, and draws the
 * visible ones as polylines with a one-row legend. calculate walks all bars. For each bar it takes
 * a raw RSV from the window of the last kPeriod bars, smooths K from RSV, smooths D from K, and
 * derives J from both, storing all three per bar index. updateLast repeats the same steps only for
 * the newest bars and reuses the stored values before them. Drawing and range code read the lists
 * by data index, so the lists must already cover every visible bar.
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
import kline.indicator.params.KDJParam;

public class KDJIndicator extends Indicator<KDJParam> {

    /**
     * Three parallel lists with one entry per bar; index i in each refers to the same bar.
     */
    private List<Double> kValues = new ArrayList<>();
    private List<Double> dValues = new ArrayList<>();
    private List<Double> jValues = new ArrayList<>();
    private Paint textPaint;

    @NonNull
    @Override
    protected KDJParam createDefaultParam() {
        return createParam();
    }

    KDJIndicator(@NonNull IndicatorGroup kLineIndicatorView, @NonNull KDJParam param) {
        super(kLineIndicatorView, param);
        if (!model.dataList.isEmpty()) {
            calculate();
        }
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        kValues.clear();
        dValues.clear();
        jValues.clear();
        if (model.dataList.isEmpty()) {
            return;
        }
        final int dataSize = model.dataList.size();
        double smoothedK, currentD;
        double rsv;
        for (int i = 0; i < dataSize; i++) {
            rsv = calcRsv(model.dataList, param.kPeriod, i);
            // The first bar has no history, so K and D both start at its RSV, and J then equals it
            // as well.
            if (i == 0) {
                smoothedK = rsv;
                currentD = smoothedK;
            } else {
                // K is smoothed with dPeriod and D with jPeriod. With both set to 3, a previous K
                // of 50 and an RSV of 80 give K 60. A previous D of 50 then gives D about 53.33,
                // and J = 3·60 − 2·53.33 ≈ 73.33.
                smoothedK = calcSmooth(kValues.get(i - 1), rsv, param.dPeriod);
                currentD = calcSmooth(dValues.get(i - 1), smoothedK, param.jPeriod);
            }
            double currentJ = 3 * smoothedK - 2 * currentD;
            kValues.add(smoothedK);
            dValues.add(currentD);
            jValues.add(currentJ);
        }
    }

    @Override
    public void recalculate(int newDataCount) {
        calculate();
    }

    @Override
    public void updateLast(int newDataCount) {
        final int dataSize = model.dataList.size();
        final int firstNew = dataSize - newDataCount;
        // Ascending order matters because each bar reads K and D at i-1, which an earlier
        // iteration may have just rewritten; for the same reason firstNew must be at least 1.
        for (int i = firstNew; i < dataSize; i++) {
            double rsv = calcRsv(model.dataList, param.kPeriod, i);
            double smoothedK = calcSmooth(kValues.get(i - 1), rsv, param.dPeriod);
            double currentD = calcSmooth(dValues.get(i - 1), smoothedK, param.jPeriod);
            double currentJ = 3 * smoothedK - 2 * currentD;
            // An existing bar, such as a still-moving last candle, is overwritten; a new bar is
            // appended to all three lists together.
            if (i <= kValues.size() - 1) {
                kValues.set(i, smoothedK);
                dValues.set(i, currentD);
                jValues.set(i, currentJ);
            } else {
                kValues.add(smoothedK);
                dValues.add(currentD);
                jValues.add(currentJ);
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // All three series widen the range for visible bars, whether or not their line is shown.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            range[0] = Math.min(range[0], kValues.get(i));
            range[0] = Math.min(range[0], dValues.get(i));
            range[0] = Math.min(range[0], jValues.get(i));
            range[1] = Math.max(range[1], kValues.get(i));
            range[1] = Math.max(range[1], dValues.get(i));
            range[1] = Math.max(range[1], jValues.get(i));
        }
    }

    @Override
    public void drawLines(Canvas canvas) {
        if (param.lineVisible[LINE_INDEX_0]) {
            textPaint.setColor(model.indicatorColors[LINE_INDEX_0]);
            // Each segment joins bar i-1 to bar i, so the loop starts one past startIndex. All
            // three lines use LINE_INDEX_0 for x, so they share x positions.
            for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(
                        model.getCandleX(i - 1, LINE_INDEX_0),
                        group.valueToY(kValues.get(i - 1)),
                        model.getCandleX(i, LINE_INDEX_0),
                        group.valueToY(kValues.get(i)),
                        textPaint
                );
            }
        }
        if (param.lineVisible[LINE_INDEX_1]) {
            textPaint.setColor(model.indicatorColors[LINE_INDEX_1]);
            for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(
                        model.getCandleX(i - 1, LINE_INDEX_0),
                        group.valueToY(dValues.get(i - 1)),
                        model.getCandleX(i, LINE_INDEX_0),
                        group.valueToY(dValues.get(i)),
                        textPaint
                );
            }
        }
        if (param.lineVisible[LINE_INDEX_2]) {
            textPaint.setColor(model.indicatorColors[LINE_INDEX_2]);
            for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(
                        model.getCandleX(i - 1, LINE_INDEX_0),
                        group.valueToY(jValues.get(i - 1)),
                        model.getCandleX(i, LINE_INDEX_0),
                        group.valueToY(jValues.get(i)),
                        textPaint
                );
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float textOriginOffsetX, float top) {
        float textHeight = textPaint.descent() - textPaint.ascent();
        textPaint.setColor(model.axisWidth);
        // Locale.CHINA fixes the number format regardless of the device locale.
        String kdjSetting = String.format(Locale.CHINA, "KDJ(%d, %d, %d) ", param.kPeriod, param.dPeriod, param.jPeriod);
        float textOffsetY = top + textHeight;
        // Each piece advances x by its measured width, so hidden lines take no space.
        textOriginOffsetX += drawText(canvas, kdjSetting, textOriginOffsetX, textOffsetY, textPaint);
        if (param.lineVisible[LINE_INDEX_0]) {
            textPaint.setColor(model.indicatorColors[LINE_INDEX_0]);
            String kInfo = String.format(Locale.CHINA, " K:%.3f ", kValues.get(model.pressedIndex));
            textOriginOffsetX += drawText(canvas, kInfo, textOriginOffsetX, textOffsetY, textPaint);
        }
        if (param.lineVisible[LINE_INDEX_1]) {
            textPaint.setColor(model.indicatorColors[LINE_INDEX_1]);
            String dInfo = String.format(Locale.CHINA, " D:%.3f ", dValues.get(model.pressedIndex));
            textOriginOffsetX += drawText(canvas, dInfo, textOriginOffsetX, textOffsetY, textPaint);
        }
        if (param.lineVisible[LINE_INDEX_2]) {
            textPaint.setColor(model.indicatorColors[LINE_INDEX_2]);
            String jInfo = String.format(Locale.CHINA, " J:%.3f ", jValues.get(model.pressedIndex));
            drawText(canvas, jInfo, textOriginOffsetX, textOffsetY, textPaint);
        }
        // Everything sits on one row, so the height is a single text height.
        return textHeight;
    }

    /**
     * @param n 最近的n个数据
     * @param i 待计算rsv的指标位置
     */
    private static double calcRsv(List<KLineData> priceList, int n, int i) {
        double allMinLow = Double.MAX_VALUE;
        double allMaxHigh = Double.MIN_VALUE;
        // Near the start of the data the window is shorter: for i = 3 and n = 9, start is 0 and
        // only four bars are used.
        int start = Math.max(0, i + 1 - n);
        // 计算第i个及其之前 n-1 个数据中最低价的最小值和最高价的最大值
        for (int k = start; k <= i; k++) {
            KLineData price = priceList.get(k);
            allMinLow = Math.min(allMinLow, price.getLow());
            allMaxHigh = Math.max(allMaxHigh, price.getHigh());
        }
        KLineData curPrice = priceList.get(i);

        //计算 RSV 值:(收盘价-n周期内最低价)/(n周期内最高价-n周期内最低价)*100
        double rsv;
        // 最高价等于最低价时取0，避免除以0
        if (allMaxHigh - allMinLow == 0) {
            rsv = 0f;
        } else {
            // For a low of 10, a high of 20 and a close of 15, this gives 50.
            rsv = (curPrice.getClose() - allMinLow) / (allMaxHigh - allMinLow) * 100;
        }
        return rsv;
    }

    @NonNull
    protected KDJParam createParam() {
        return new KDJParam();
    }

    /**
     * With n = 1 the result is just the current value. A larger n keeps more of the previous
     * value; n = 3 keeps two thirds of it.
     */
    private static double calcSmooth(double prevSmooth, double curRsv, int n) {
        // 平滑：(n-1)/n * 前值 + 1/n * 当前值
        return (n - 1) * prevSmooth / n + curRsv / n;
    }

    @Override
    public void drawMain(Canvas canvas) {}
}
