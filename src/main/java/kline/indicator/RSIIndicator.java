/*
 * Computes three relative strength index series over the closing prices of model.dataList, one per
 * period in RSIParam, and draws them as line segments with a text legend. calculate rebuilds
 * per-bar gain and loss lists and the three RSI lists from scratch, so index i of each list
 * matches bar i. updateLast overwrites or appends only the trailing bars, and it relies on that
 * same alignment. getRange, drawLines and drawLegend read those lists for the visible window or
 * the pressed bar, so the lists must already cover the current data.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.IndicatorGroup;
import kline.indicator.params.RSIParam;

/**
 * RSI 相对强弱指数
 */

public class RSIIndicator extends Indicator<RSIParam> {
    // RSI值
    private final List<Double> rsi1Values = new ArrayList<>();
    /**
     * Each RSI list holds one value per bar, with a 0.0 placeholder at bar 0 because that bar has
     * no previous close to compare against.
     */
    private final List<Double> rsi2Values = new ArrayList<>();
    private final List<Double> rsi3Values = new ArrayList<>();

    // 上涨数值
    private final List<Double> gains = new ArrayList<>();
    // 下跌数值
    private final List<Double> losses = new ArrayList<>();
    // 画笔
    private final Paint paint;

    /**
     * Delegates to createRsiParam, so a subclass can supply a different default by overriding that
     * method.
     */
    @NonNull
    @Override
    protected RSIParam createDefaultParam() {
        return createRsiParam();
    }

    RSIIndicator(@NonNull IndicatorGroup group, @NonNull RSIParam param) {
        super(group, param);

        // Values are computed up front only when bars already exist; otherwise every list stays
        // empty until a later calculate.
        if (!model.dataList.isEmpty()) {
            calculate();
        }
        // 线
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 文字
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        rsi1Values.clear();
        rsi2Values.clear();
        rsi3Values.clear();

        // With no bars there is nothing to compute, so the RSI lists are left empty.
        if (model.dataList.isEmpty()) {
            return;
        }

        gains.clear();
        losses.clear();

        // 总长度
        int size = model.dataList.size();
        // 第一个无意义
        gains.add(0.0);
        losses.add(0.0);
        rsi1Values.add(0.0);
        rsi2Values.add(0.0);
        rsi3Values.add(0.0);

        for (int i = 1; i < size; i++) {
            // Gain is the rise in close from the previous bar and loss is the fall, so at most one
            // of them is nonzero: closes 10 then 12 give gain 2 and loss 0.
            gains.add(Math.max(model.dataList.get(i).getClose() - model.dataList.get(i - 1).getClose(), 0));
            losses.add(Math.max(model.dataList.get(i - 1).getClose() - model.dataList.get(i).getClose(), 0));

            // All three series share the same gains and losses and differ only in the length of
            // the averaging window.
            rsi1Values.add(calcRsi(gains, losses, param.period1, i));
            rsi2Values.add(calcRsi(gains, losses, param.period2, i));
            rsi3Values.add(calcRsi(gains, losses, param.period3, i));
        }
    }

    @Override
    public void recalculate(int changedBeginIndex) {
        // The change index is ignored and the whole series is rebuilt, because each value depends
        // on a trailing window of gains and losses.
        calculate();
    }

    @Override
    public void updateLast(int updateCount) {
        int size = model.dataList.size();

        // Walks the last updateCount bars; each one reads bar i-1, so the first bar visited must
        // not be bar 0.
        for (int i = size - updateCount; i < size; i++) {

            // A bar whose index already exists was computed earlier and is overwritten in place. A
            // newer bar is appended, which lands at index i only because bars are visited in
            // increasing order.
            if (i <= rsi1Values.size() - 1) {
                gains.set(i, Math.max(model.dataList.get(i).getClose() - model.dataList.get(i - 1).getClose(), 0));
                losses.set(i, Math.max(model.dataList.get(i - 1).getClose() - model.dataList.get(i).getClose(), 0));

                rsi1Values.set(i, calcRsi(gains, losses, param.period1, i));
                rsi2Values.set(i, calcRsi(gains, losses, param.period2, i));
                rsi3Values.set(i, calcRsi(gains, losses, param.period3, i));
            } else {// 追加新数据
                gains.add(Math.max(model.dataList.get(i).getClose() - model.dataList.get(i - 1).getClose(), 0));
                losses.add(Math.max(model.dataList.get(i - 1).getClose() - model.dataList.get(i).getClose(), 0));

                rsi1Values.add(calcRsi(gains, losses, param.period1, i));
                rsi2Values.add(calcRsi(gains, losses, param.period2, i));
                rsi3Values.add(calcRsi(gains, losses, param.period3, i));
            }
        }
    }

    @Override
    public void getRange(double[] minAndMax) {
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            // A series joins the min/max only from bar period-1, the first bar whose averaging
            // window is not shortened by the start of the data.
            if (i >= param.period1 - 1) {
                minAndMax[0] = Math.min(minAndMax[0], rsi1Values.get(i));
                minAndMax[1] = Math.max(minAndMax[1], rsi1Values.get(i));
            }
            if (i >= param.period2 - 1) {
                minAndMax[0] = Math.min(minAndMax[0], rsi2Values.get(i));
                minAndMax[1] = Math.max(minAndMax[1], rsi2Values.get(i));
            }
            if (i >= param.period3 - 1) {
                minAndMax[0] = Math.min(minAndMax[0], rsi3Values.get(i));
                minAndMax[1] = Math.max(minAndMax[1], rsi3Values.get(i));
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
    }

    @Override
    public void drawLines(Canvas canvas) {
        int begin;
        int min = model.startIndex + 1;
        // 第一条线
        if (param.lineVisible[0]) {
            paint.setColor(model.indicatorColors[0]);
            // Each segment joins bar i-1 to bar i, so i starts one past startIndex and no lower
            // than period; this keeps the left end inside the visible window and at or after bar
            // period-1.
            begin = Math.max(min, param.period1);
            for (int i = begin; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.valueToY(rsi1Values.get(i - 1)),
                        model.getCandleX(i, 0), group.valueToY(rsi1Values.get(i)), paint);
            }
        }
        if (param.lineVisible[1]) {
            // 第二条线
            paint.setColor(model.indicatorColors[1]);
            begin = Math.max(min, param.period2);
            for (int i = begin; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.valueToY(rsi2Values.get(i - 1)),
                        model.getCandleX(i, 0), group.valueToY(rsi2Values.get(i)), paint);
            }
        }
        // 第三条线
        if (param.lineVisible[2]) {
            paint.setColor(model.indicatorColors[2]);
            begin = Math.max(min, param.period3);
            for (int i = begin; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.valueToY(rsi3Values.get(i - 1)),
                        model.getCandleX(i, 0), group.valueToY(rsi3Values.get(i)), paint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        float height = paint.descent() - paint.ascent();
        y += height;

        paint.setColor(model.axisWidth);
        String name = String.format(Locale.CHINA, "RSI(%d,%d,%d) ",
                param.period1, param.period2, param.period3);

        x += drawText(canvas, name, x, y, paint);
        if (param.lineVisible[0]) {
            paint.setColor(model.indicatorColors[0]);
            // Shows the value at the pressed bar, which must be an index already present in the
            // list.
            name = String.format(Locale.CHINA, " RSI1:%.3f ", rsi1Values.get(model.pressedIndex));
            x += drawText(canvas, name, x, y, paint);
        }

        if (param.lineVisible[1]) {
            paint.setColor(model.indicatorColors[1]);
            name = String.format(Locale.CHINA, " RSI2:%.3f ", rsi2Values.get(model.pressedIndex));
            x += drawText(canvas, name, x, y, paint);
        }
        if (param.lineVisible[2]) {
            paint.setColor(model.indicatorColors[2]);
            name = String.format(Locale.CHINA, " RSI3:%.3f ", rsi3Values.get(model.pressedIndex));
            drawText(canvas, name, x, y, paint);
        }

        return height;
    }

    @NonNull
    protected RSIParam createRsiParam() {
        return new RSIParam();
    }

    private static double calcRsi(List<Double> gains, List<Double> losses, int n, int i) {
        double averageGain = average(gains, n, i);
        double averageLoss = average(losses, n, i);
        // With no movement in the window both averages are zero and the ratio would be 0/0, so 0
        // is returned instead.
        if (averageGain == 0 && averageLoss == 0)
            return 0;
        // RSI is the share of gains in total movement: average gain 2 and average loss 1 give 2 /
        // 3 * 100 ≈ 66.67.
        return averageGain / (averageLoss + averageGain) * 100d;
    }

    private static double average(List<Double> data, int n, int i) {

        // The window covers indices i-n+1 to i, clipped at 0. Near the start it is shorter and the
        // sum is divided by its real length: n=6 and i=3 give m=0 and count=4.
        int m = Math.max(0, i - n + 1);
        int count = i - m + 1;
        double sum = 0;
        for (; m <= i; m++) {
            sum += data.get(m);
        }
        return sum / count;
    }
}
