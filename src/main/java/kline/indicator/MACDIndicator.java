/*
 * Computes and draws the MACD indicator from the closes in model.dataList. calculate() walks every
 * bar once and carries two exponential averages in difState (fast period) and deaState (slow
 * period), each holding {previous, current}. Their difference is DIF, an exponential average of
 * DIF is DEA, and twice their gap is the MACD bar value. updateLast() reuses the same state arrays
 * to extend or rewrite the tail, so it relies on calculate() having run over the earlier bars
 * first. getRange, drawMain, drawLines and drawLegend only read the three parallel lists, which
 * all have one entry per bar.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.IndicatorGroup;
import kline.Utils;
import kline.indicator.params.MACDParam;

/**
 * <b>MACD指标</b><br>
 */
public class MACDIndicator extends Indicator<MACDParam> {
    /**
     * DIF per bar: fast EMA minus slow EMA, with 0 at index 0; same length as dea and macd.
     */
    private List<Double> dif;
    private List<Double> dea;
    private List<Double> macd;
    private Paint linePaint;
    private Paint barPaint;
    /**
     * Fast-period EMA as {value before the latest bar, value at the latest bar}; keeping the
     * earlier value lets updateLast recompute the latest bar.
     */
    private double[] difState;
    /**
     * Slow-period EMA in the same {previous, current} layout as difState.
     */
    private double[] deaState;

    MACDIndicator(@NonNull IndicatorGroup group, @NonNull MACDParam param) {
        super(group, param);
        dif = new ArrayList<>();
        dea = new ArrayList<>();
        macd = new ArrayList<>();
        difState = new double[2];
        deaState = new double[2];
        // The lists must exist before calculate() runs; an empty data list leaves them empty until
        // a later calculate().
        if (!model.dataList.isEmpty())
            calculate();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setTextSize(model.gridRows);
        barPaint = new Paint();
        barPaint.setStrokeWidth(2f);
    }

    @NonNull
    @Override
    protected MACDParam createDefaultParam() {
        return createParam();
    }

    @Override
    public void calculate() {
        // Clearing first makes calculate() a full rebuild, so calling it repeatedly never appends
        // duplicates.
        dif.clear();
        dea.clear();
        macd.clear();
        if (model.dataList.isEmpty()) return;
        int size = model.dataList.size();
        for (int i = 0; i < size; i++) {
            double c = model.dataList.get(i).getClose();
            // The first bar seeds both EMAs with its close and stores zeros, because there is no
            // earlier value to smooth against.
            if (i == 0) {
                dif.add(0d);
                dea.add(0d);
                macd.add(0d);
                difState[1] = c;
                deaState[1] = c;
            } else {
                // Shift current into previous before advancing, so state[0] always holds the EMA
                // of bar i-1 when bar i is computed.
                difState[0] = difState[1];
                deaState[0] = deaState[1];
                difState[1] = ema(difState[0], c, param.fastPeriod);
                deaState[1] = ema(deaState[0], c, param.slowPeriod);
                dif.add(difState[1] - deaState[1]);
                // DEA smooths the DIF series itself, so it needs dif.get(i), which the line above
                // has just added.
                dea.add(ema(dea.get(i - 1), dif.get(i), param.signalPeriod));
                macd.add(2 * (dif.get(i) - dea.get(i)));
            }
        }
    }

    @Override
    public void recalculate(int i) {
        // Every EMA depends on all earlier bars, so any change triggers a full rebuild whatever
        // the argument.
        this.calculate();
    }

    @Override
    public void updateLast(int newCount) {
        int size = model.dataList.size();
        for (int i = size - newCount; i < size; i++) {
            double c = model.dataList.get(i).getClose();
            // State is advanced only when a new bar is appended. For a bar that already exists,
            // state[0] still holds the EMA before it, so repeated updates of the last bar with new
            // closes do not compound.
            if (i >= dif.size()) {
                // 新增数据时推进EMA状态
                difState[0] = difState[1];
                deaState[0] = deaState[1];
            }
            difState[1] = ema(difState[0], c, param.fastPeriod);
            deaState[1] = ema(deaState[0], c, param.slowPeriod);
            if (i <= dif.size() - 1) {
                // 更新
                dif.set(i, difState[1] - deaState[1]);
                // Needs i >= 1 for dea.get(i - 1), so the first bar is never passed in here.
                dea.set(i, ema(dea.get(i - 1), dif.get(i), param.signalPeriod));
                macd.set(i, 2 * (dif.get(i) - dea.get(i)));
            } else {
                // 新增数据
                dif.add(difState[1] - deaState[1]);
                dea.add(ema(dea.get(i - 1), dif.get(i), param.signalPeriod));
                macd.add(2 * (dif.get(i) - dea.get(i)));
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // range is in/out: the caller seeds it and each visible value, scaled by model.scale,
        // widens it.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            range[0] = Math.min(range[0], dif.get(i) * model.scale);
            range[0] = Math.min(range[0], dea.get(i) * model.scale);
            range[0] = Math.min(range[0], macd.get(i) * model.scale);

            range[1] = Math.max(range[1], dif.get(i) * model.scale);
            range[1] = Math.max(range[1], dea.get(i) * model.scale);
            range[1] = Math.max(range[1], macd.get(i) * model.scale);
        }

        // Makes the range symmetric around zero so the zero line sits in the middle; for example
        // min -3 and max 5 become [-5, 5].
        double extremum = Math.max(Math.abs(range[0]), Math.abs(range[1]));
        range[0] = -extremum;
        range[1] = extremum;
    }

    @Override
    public void drawMain(Canvas canvas) {
        if (param.lineVisible[2]) {
            float zeroY = group.getY(0);
            // Starts at index 1 or later because each bar's style compares it with the bar before
            // it.
            for (int i = Math.max(model.startIndex, 1); i < model.startIndex + model.drawCount; i++) {
                barPaint.setColor(macd.get(i) >= 0 ? model.leftPadding : model.rightPadding);
                // A bar at or above the previous value is drawn hollow (STROKE) and a falling bar
                // is filled.
                barPaint.setStyle(macd.get(i) >= macd.get(i - 1) ? Paint.Style.STROKE : Paint.Style.FILL);
                float barY = group.getValueY(macd.get(i));
                // The smaller y is always passed as the top, so bars above and below the zero line
                // both form valid rectangles.
                if (barY <= zeroY)
                    canvas.drawRect(model.getCandleX(i, -1), barY, model.getCandleX(i, 1), zeroY, barPaint);
                else
                    canvas.drawRect(model.getCandleX(i, -1), zeroY, model.getCandleX(i, 1), barY, barPaint);
            }
        }
    }

    @Override
    public void drawLines(Canvas canvas) {
        for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
            if (param.lineVisible[0]) {
                linePaint.setColor(model.indicatorColors[0]);
                canvas.drawLine(model.getCandleX(i - 1, 0), group.getValueY(dif.get(i - 1)), model.getCandleX(i, 0), group.getValueY(dif.get(i)), linePaint);
            }
            if (param.lineVisible[1]) {
                linePaint.setColor(model.indicatorColors[1]);
                canvas.drawLine(model.getCandleX(i - 1, 0), group.getValueY(dea.get(i - 1)), model.getCandleX(i, 0), group.getValueY(dea.get(i)), linePaint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        // The legend is one text row; its height is returned so the caller can place what follows.
        float height = linePaint.descent() - linePaint.ascent();
        linePaint.setColor(model.axisWidth);
        String name = String.format(Locale.CHINA, "MACD(%d, %d, %d) ", param.fastPeriod, param.slowPeriod, param.signalPeriod);
        x += drawText(canvas, name, x, y + height, linePaint);
        if (param.lineVisible[0]) {
            linePaint.setColor(model.indicatorColors[0]);
            x += drawText(canvas, String.format(Locale.CHINA, " DIF:%s ", Utils.formatPrice(dif.get(model.pressedIndex) * model.scale)), x, y + height, linePaint);
        }
        if (param.lineVisible[1]) {
            linePaint.setColor(model.indicatorColors[1]);
            x += drawText(canvas, String.format(Locale.CHINA, " DEA:%s ", Utils.formatPrice(dea.get(model.pressedIndex) * model.scale)), x, y + height, linePaint);
        }
        if (param.lineVisible[2]) {
            linePaint.setColor(model.indicatorColors[2]);
            x += drawText(canvas, String.format(Locale.CHINA, " MACD:%s ", Utils.formatPrice(macd.get(model.pressedIndex) * model.scale)), x, y + height, linePaint);
        }
        return height;
    }

    @NonNull
    protected MACDParam createParam() {
        return new MACDParam();
    }

    /**
     * Standard EMA with weight 2/(period+1): for period 12, previous 10 and value 13 the result is
     * 10·11/13 + 13·2/13 ≈ 10.46.
     */
    private double ema(double previous, double value, int period) {
        double divisor = period + 1;
        return previous * (period - 1) / divisor + value * 2.0 / divisor;
    }
}
