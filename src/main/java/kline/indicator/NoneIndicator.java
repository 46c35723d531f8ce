/*
 * Placeholder indicator whose methods compute and draw nothing.
 */
package kline.indicator;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import kline.IndicatorGroup;
import kline.indicator.params.NoneParam;

/**
 * <b>空指标</b><br>
 */
class NoneIndicator extends Indicator<NoneParam> {

    NoneIndicator(@NonNull IndicatorGroup group, NoneParam param) {
        super(group, param);
    }

    @NonNull
    @Override
    protected NoneParam createDefaultParam() {
        return createParam();
    }

    @Override
    public void calculate() {

    }

    @Override
    public void recalculate(int offsetMoveHistory) {

    }

    @Override
    public void drawMain(Canvas canvas) {
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        // A zero height means the legend reserves no space for this indicator.
        return 0;
    }

    @Override
    public void updateLast(int newCount) {
    }

    @Override
    public void getRange(double[] range) {
    }

    @Override
    public void drawLines(Canvas canvas) {
    }

    @NonNull
    protected NoneParam createParam() {
        return new NoneParam();
    }
}
