/*
 * Computes and draws on-balance volume (OBV) and a simple moving average of it. calculate() starts
 * OBV at the first bar's volume, then adds, subtracts or ignores each later bar's volume according
 * to whether its close rose, fell or stayed the same. The average is taken over the OBV list
 * itself, so each MAOBV value depends on OBV values already stored at the same or earlier indices.
 * updateLast() applies the same step to the tail and either overwrites or appends, keeping the two
 * lists the same length as the data.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.IndicatorGroup;
import kline.indicator.params.OBVParam;

/**
 * <b>OBV指标</b><br>
 */
public class OBVIndicator extends Indicator<OBVParam> {
    /**
     * Running OBV total per bar, parallel to model.dataList.
     */
    private List<Double> obvValues;
    /**
     * Simple average of obvValues over param.period bars, with a shorter window for the first
     * bars.
     */
    private List<Double> maObvValues;
    private Paint textPaint;

    OBVIndicator(@NonNull IndicatorGroup group, @NonNull OBVParam param) {
        super(group, param);
        obvValues = new ArrayList<>();
        maObvValues = new ArrayList<>();
        if (!model.dataList.isEmpty())
            calculate();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(model.gridRows);
    }

    @NonNull
    @Override
    protected OBVParam createDefaultParam() {
        return createParam();
    }

    @Override
    public void calculate() {
        obvValues.clear();
        maObvValues.clear();
        if (model.dataList.isEmpty()) return;
        int size = model.dataList.size();
        // Bar 0 has no previous close, so OBV begins at its volume, and so does its average,
        // matching a one-value window.
        obvValues.add(0, model.dataList.get(0).getVolume());
        maObvValues.add(0, model.dataList.get(0).getVolume());
        for (int i = 1; i < size; i++) {
            // +1, -1 or 0, so each bar adds its whole volume, subtracts it, or leaves the total
            // unchanged.
            int change = trendDirection(model.dataList.get(i - 1).getClose(), model.dataList.get(i).getClose());
            obvValues.add(obvValues.get(i - 1) + change * model.dataList.get(i).getVolume());
            maObvValues.add(movingAverage(obvValues, param.period, i));
        }
    }

    @Override
    public void recalculate(int offsetMoveHistory) {
        // OBV is cumulative, so any change forces a full rebuild whatever the argument.
        this.calculate();
    }

    @Override
    public void updateLast(int newCount) {
        int size = model.dataList.size();
        for (int i = size - newCount; i < size; i++) {
            // Requires i >= 1, since the step reads the previous close and the previous OBV.
            int change = trendDirection(model.dataList.get(i - 1).getClose(), model.dataList.get(i).getClose());
            double newOBV = obvValues.get(i - 1) + change * model.dataList.get(i).getVolume();
            // Existing indices are overwritten, so repeated updates of the last bar replace it
            // instead of adding it again.
            if (i <= obvValues.size() - 1)
                obvValues.set(i, newOBV);
            else
                obvValues.add(newOBV);

            // Must run after obvValues holds index i, because the average includes the value just
            // stored.
            double newMaOBV = movingAverage(obvValues, param.period, i);
            if (i <= maObvValues.size() - 1)
                maObvValues.set(i, newMaOBV);
            else
                maObvValues.add(newMaOBV);

        }
    }

    @Override
    public void getRange(double[] range) {
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            // Unlike the price indicators, OBV values widen the range without model.scale.
            range[0] = Math.min(range[0], obvValues.get(i));
            range[0] = Math.min(range[0], maObvValues.get(i));
            range[1] = Math.max(range[1], obvValues.get(i));
            range[1] = Math.max(range[1], maObvValues.get(i));
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
    }

    @Override
    public void drawLines(Canvas canvas) {
        if (param.lineVisible[0]) {
            textPaint.setColor(model.indicatorColors[0]);
            for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.getY(obvValues.get(i - 1)), model.getCandleX(i, 0), group.getY(obvValues.get(i)), textPaint);
            }
        }
        if (param.lineVisible[1]) {
            textPaint.setColor(model.indicatorColors[1]);
            for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
                canvas.drawLine(model.getCandleX(i - 1, 0), group.getY(maObvValues.get(i - 1)), model.getCandleX(i, 0), group.getY(maObvValues.get(i)), textPaint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        float height = textPaint.descent() - textPaint.ascent();
        textPaint.setColor(model.axisWidth);
        // Value labels show three decimals of the raw OBV and MAOBV at the pressed bar.
        String prefix = String.format(Locale.getDefault(), "OBV(%d) ", param.period);
        x += drawText(canvas, prefix, x, y + height, textPaint);
        if (param.lineVisible[0]) {
            textPaint.setColor(model.indicatorColors[0]);
            String obvLabel = String.format(Locale.getDefault(), " OBV:%.3f ", obvValues.get(model.pressedIndex));
            x += drawText(canvas, obvLabel, x, y + height, textPaint);
        }
        if (param.lineVisible[1]) {
            textPaint.setColor(model.indicatorColors[1]);
            String maobvLabel = String.format(Locale.getDefault(), " MAOBV:%.3f ", maObvValues.get(model.pressedIndex));
            x += drawText(canvas, maobvLabel, x, y + height, textPaint);
        }
        // A single text row, so one line height is reported to the caller.
        return height;
    }

    @NonNull
    protected OBVParam createParam() {
        return new OBVParam();
    }

    private static double movingAverage(List<Double> data, int period, int index) {
        // Window ends at index and holds at most period values: period 3 at index 1 averages
        // indices 0..1 over 2, and at index 5 averages indices 3..5 over 3.
        int start = Math.max(0, index - period + 1);
        int count = index - start + 1;
        double valSum = 0;
        while (start <= index) {
            valSum += data.get(start);
            start++;
        }
        return valSum / count;
    }

    /**
     * Direction of the move from first to second: 1 if it rose, -1 if it fell, 0 if equal, e.g.
     * (10, 12) gives 1.
     */
    private static int trendDirection(double first, double second) {
        if (second > first) {
            return 1;
        } else if (second < first) {
            return -1;
        } else {
            return 0;
        }
    }
}
