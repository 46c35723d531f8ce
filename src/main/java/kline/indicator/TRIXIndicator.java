/*
 * Computes and draws the TRIX oscillator and its moving-average signal line for the closing prices
 * in model.dataList. calculate chains three exponential averages over the closes. For each bar it
 * stores the percent change of the third average and a simple average of those changes. updateLast
 * extends or refreshes only the tail of both lists. The ema1 to ema3 arrays carry the averaging
 * state between calls, so updateLast depends on the state a prior full pass left behind. getRange,
 * drawLines and drawLegend then read both lists by bar index.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.IndicatorGroup;
import kline.indicator.params.TRIXParam;

/**
 * TRIX 指标（三重指数平均线）
 */
public class TRIXIndicator extends Indicator<TRIXParam> {

    /**
     * One TRIX value per bar, index-aligned with model.dataList; index 0 holds a 0.0 placeholder
     * because that bar has no previous average to compare with.
     */
    private List<Double> trixValues = new ArrayList<>();
    private List<Double> signalValues = new ArrayList<>();
    /**
     * Each array is [value at previous bar, value at current bar]; advancing one bar first copies
     * slot 1 into slot 0.
     */
    private double[] ema1 = new double[2];
    private double[] ema2 = new double[2];
    private double[] ema3 = new double[2];
    private Paint paint;

    TRIXIndicator(@NonNull IndicatorGroup group, @NonNull TRIXParam param) {
        super(group, param);
        // Values are filled here only when data already exists; otherwise the lists stay empty
        // until calculate runs later.
        if (!model.dataList.isEmpty()) {
            calculate();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        // Both lists are rebuilt from scratch, which keeps their length equal to dataList's.
        trixValues.clear();
        signalValues.clear();
        if (model.dataList.isEmpty()) return;

        int len = model.dataList.size();
        // Seeding all three averages with the first close makes the chain start flat, so the first
        // real change appears at index 1.
        double firstClose = model.dataList.get(0).getClose();
        ema1[1] = firstClose;
        ema2[1] = firstClose;
        ema3[1] = firstClose;
        trixValues.add(0.0);
        signalValues.add(0.0);

        for (int i = 1; i < len; i++) {
            ema1[0] = ema1[1]; ema2[0] = ema2[1]; ema3[0] = ema3[1];
            // With period 12 the weights are 11/13 and 2/13, so a previous average of 10 and a
            // close of 23 give 110/13 + 46/13 = 12.
            ema1[1] = ema(ema1[0], model.dataList.get(i).getClose(), param.period);
            ema2[1] = ema(ema2[0], ema1[1], param.period);
            ema3[1] = ema(ema3[0], ema2[1], param.period);
            // Percent change of the third average from the previous bar: 12 rising to 12.06 gives
            // 0.5.
            trixValues.add((ema3[1] - ema3[0]) / ema3[0] * 100);
            // The signal is computed after TRIX for bar i is appended, because sma reads index i.
            signalValues.add(sma(trixValues, param.maPeriod, i));
        }
    }

    @Override
    public void recalculate(int modifiedIndex) {
        // The edited position is ignored and everything is rerun, since each average depends on
        // all earlier bars.
        calculate();
    }

    @Override
    public void updateLast(int latest) {
        int len = model.dataList.size();
        // Walks the last latest bars; an index past the stored lists is a new bar, an index
        // already stored is a bar being refreshed.
        for (int i = len - latest; i < len; i++) {
            if (i >= trixValues.size()) {
                // Only a new bar advances the chain; for a stored bar slot 0 keeps its base, so
                // repeated refreshes recompute rather than compound.
                ema1[0] = ema1[1]; ema2[0] = ema2[1]; ema3[0] = ema3[1];
            }
            ema1[1] = ema(ema1[0], model.dataList.get(i).getClose(), param.period);
            ema2[1] = ema(ema2[0], ema1[1], param.period);
            ema3[1] = ema(ema3[0], ema2[1], param.period);
            // Appending or overwriting keeps both lists aligned with dataList.
            if (i >= trixValues.size()) {
                trixValues.add((ema3[1] - ema3[0]) / ema3[0] * 100);
                signalValues.add(sma(trixValues, param.maPeriod, i));
            } else {
                trixValues.set(i, (ema3[1] - ema3[0]) / ema3[0] * 100);
                signalValues.set(i, sma(trixValues, param.maPeriod, i));
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // Widens the caller's range in place over the visible bars; the index 0 placeholder is
        // skipped, and signal values count only from index maPeriod - 1.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            if (i >= 1) {
                range[0] = Math.min(range[0], trixValues.get(i));
                range[1] = Math.max(range[1], trixValues.get(i));
            }
            if (i >= param.maPeriod - 1) {
                range[0] = Math.min(range[0], signalValues.get(i));
                range[1] = Math.max(range[1], signalValues.get(i));
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
    }

    @Override
    public void drawLines(Canvas canvas) {
        int left = model.startIndex;

        if (param.lineVisible[0]) {
            paint.setColor(model.indicatorColors[0]);
            // Each segment joins bar i-1 to bar i, so the loop starts one past the left edge and
            // never reads index -1.
            for (int i = Math.max(left + 1, 1); i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.yOf(trixValues.get(i - 1)),
                        model.getCandleX(i, 0), group.yOf(trixValues.get(i)), paint);
            }
        }
        if (param.lineVisible[1]) {
            paint.setColor(model.indicatorColors[1]);
            // Starting at maPeriod makes the first signal segment begin at index maPeriod - 1, the
            // same first index getRange counts.
            for (int i = Math.max(left + 1, param.maPeriod); i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.yOf(signalValues.get(i - 1)),
                        model.getCandleX(i, 0), group.yOf(signalValues.get(i)), paint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        // Text line height from the font metrics; it offsets the baseline and is returned as this
        // legend row's height.
        float bottom = paint.descent() - paint.ascent();
        paint.setColor(model.axisWidth);
        String title = String.format(Locale.CHINA, "TRIX(%d,%d) ", param.period, param.maPeriod);
        // drawText's result is added to the x position so the next piece starts after this one.
        float sx = x + drawText(canvas, title, x, y + bottom, paint);
        if (param.lineVisible[0]) {
            paint.setColor(model.indicatorColors[0]);
            // Shows the values at model.pressedIndex, which must be a valid index into both lists.
            sx += drawText(canvas, String.format(Locale.CHINA, " TRIX:%.3f ", trixValues.get(model.pressedIndex)), sx, y + bottom, paint);
        }
        if (param.lineVisible[1]) {
            paint.setColor(model.indicatorColors[1]);
            drawText(canvas, String.format(Locale.CHINA, " MATRIX:%.3f ", signalValues.get(model.pressedIndex)), sx, y + bottom, paint);
        }
        return bottom;
    }

    // Average of list values over the last `period` entries up to `index`, never including index 0
    private static double sma(List<Double> list, int period, int index) {
        // The window is clamped to start at 1 to exclude the placeholder: with maPeriod 3, index 2
        // averages entries 1 to 2 (count 2) and index 5 averages entries 3 to 5.
        int start = Math.max(1, index - period + 1);
        int count = index - start + 1;
        double sum = 0;
        for (int i = start; i <= index; i++) {
            sum += list.get(i);
        }
        return sum / count;
    }

    private static double ema(double prev, double cur, int period) {
        // Exponential average with smoothing 2/(period+1); the two weights always sum to 1.
        return prev * (period - 1) / (period + 1) + cur * 2 / (period + 1);
    }

    @NonNull
    @Override
    protected TRIXParam createDefaultParam() {
        // newTrixParam is protected, so a subclass can override it to return its own TRIXParam.
        return newTrixParam();
    }

    @NonNull
    protected TRIXParam newTrixParam() {
        return new TRIXParam();
    }
}
