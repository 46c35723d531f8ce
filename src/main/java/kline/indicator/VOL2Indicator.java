/*
 * Draws a volume bar for each visible candle in one fixed blue, plus a one-line legend with the
 * pressed candle's volume. getRange widens the group's value range so that bars from zero up to
 * the largest visible volume fit. drawMain then maps each volume, and the zero line, through
 * group.getY. No series is derived from the data, so the calculation hooks have nothing to keep up
 * to date.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.Locale;

import kline.IndicatorGroup;
import kline.KLineData;
import kline.indicator.params.VOL2Param;

/**
 * 指标
 *
 */
public class VOL2Indicator extends Indicator<VOL2Param> {

    private final Paint barPaint = new Paint();
    private final Paint textPaint;

    VOL2Indicator(@NonNull IndicatorGroup indicatorGroup, VOL2Param param) {
        super(indicatorGroup, param);

        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(0xFF4798EE);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(model.gridRows);
        textPaint.setColor(model.axisWidth);
    }

    @Override
    @NonNull
    protected VOL2Param createDefaultParam() {
        return createVol2Param();
    }

    @Override
    public void getRange(double[] range) {
        // The lower bound is pulled down to zero because every bar ends at group.getY(0); the
        // upper bound grows to the largest volume among the drawCount candles starting at
        // startIndex.
        range[0] = Math.min(range[0], 0.0);
        for (int x = model.startIndex; x < model.startIndex + model.drawCount; x++) {
            range[1] = Math.max(range[1], model.dataList.get(x).getVolume());
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
        for (int x = model.startIndex; x < model.startIndex + model.drawCount; x++) {
            KLineData candle = model.dataList.get(x);
            // Each bar spans getCandleX(x, -1) to getCandleX(x, 1) across, and from the volume's y
            // down to the zero line's y.
            canvas.drawRect(model.getCandleX(x, -1),
                    group.getY(candle.getVolume()),
                    model.getCandleX(x, 1),
                    group.getY(0),
                    barPaint);
        }
    }

    @Override
    public void drawLines(Canvas canvas) {
    }

    @Override
    public float drawLegend(Canvas canvas, float left, float top) {
        // The legend takes one text line (descent minus ascent); the baseline sits that far below
        // top, and the returned height tells the caller how much space was used.
        float height = textPaint.descent() - textPaint.ascent();
        String text = String.format(Locale.getDefault(), "成交量:%.2f ", model.dataList.get(model.pressedIndex).getVolume());
        float y = top + height;
        canvas.drawText(text, left, y, textPaint);
        return height;
    }

    @Override
    public void calculate() {

    }

    @Override
    public void recalculate(int changedPosition) {

    }

    @Override
    public void updateLast(int changedPosition) {

    }

    @NonNull
    protected VOL2Param createVol2Param() {
        return new VOL2Param();
    }
}
