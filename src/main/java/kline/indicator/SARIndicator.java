/*
 * Computes a parabolic stop-and-reverse series from bar highs, lows and closes, then draws it as
 * small circles on the main chart with a one-line legend. calcSar fills sarValues in one forward
 * pass that begins at bar period-1, so bar i is stored at index i-period+1. getRange, drawMain and
 * drawLegend all apply that offset and only use bars from index period onward. Every data change,
 * including updateLast, reruns the full pass.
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
import kline.KLineData;
import kline.Utils;
import kline.indicator.params.SARParam;

/**
 * 抛物线指标
 */

public class SARIndicator extends Indicator<SARParam> {
    /**
     * Index k holds the value for bar k+period-1, not bar k.
     */
    private final List<Double> sarValues = new ArrayList<>();
    private final float dotRadius = Ext.dpToPx(2);
    private final Paint paint;

    @NonNull
    @Override
    protected SARParam createDefaultParam() {
        return createSarParam();
    }

    SARIndicator(@NonNull IndicatorGroup group, SARParam param) {
        super(group, param);
        if (!model.dataList.isEmpty()) {
            calculate();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(Ext.dpToPx(1));
        paint.setColor(model.indicatorColors[0]);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        sarValues.clear();
        calcSar();
    }

    @Override
    public void recalculate(int changedBeginIndex) {
        calculate();
    }

    @Override
    public void updateLast(int updateCount) {
        // There is no incremental path, because the trend state carried from bar to bar is not
        // kept, so the series is recomputed from the start.
        calculate();
    }

    @Override
    public void getRange(double[] minAndMax) {
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            if (i >= param.period) {
                // The stored value is multiplied by model.scale before it enters the min/max.
                minAndMax[0] = Math.min(minAndMax[0], sarValues.get(i - param.period + 1) * model.scale);
                minAndMax[1] = Math.max(minAndMax[1], sarValues.get(i - param.period + 1) * model.scale);
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff17bccf);
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            if (i >= param.period)
                canvas.drawCircle(model.getCandleX(i, 0), group.valueToYPoint(sarValues.get(i - param.period + 1)), dotRadius, paint);
        }
    }

    @Override
    public void drawLines(Canvas canvas) {

    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        // Before bar period there is no value to show, and a height of 0 tells the caller that
        // nothing was drawn.
        if (model.pressedIndex < param.period) {
            return 0;
        }
        paint.setStyle(Paint.Style.FILL);
        float height = paint.descent() - paint.ascent();
        float space = Ext.dpToPx(3.5f);
        // Step and max step are multiplied by 100 and truncated to int for display.
        String text = String.format(Locale.getDefault(), " SAR(%d,%d,%d):%s ", param.period, (int) (param.step * 100), (int) (param.maxStep * 100),
                Utils.formatPrice(sarValues.get(model.pressedIndex - param.period + 1) * model.scale));

        y += height;
        // Draws a small filled dot of radius space/2 just left of the text and about halfway up
        // the text's ascent.
        canvas.drawCircle(x + space * 0.5f, y + paint.ascent() * 0.5f + 0.25f * space, space * 0.5f, paint);
        canvas.drawText(text, x + space, y, paint);
        return height;
    }

    @NonNull
    protected SARParam createSarParam() {
        return new SARParam();
    }


    private void calcSar() {
        // With fewer bars than period, the list stays empty.
        if (model.dataList.size() < param.period) {
            return;
        }

        float af = 0;
        double ep = 0;
        double sar = 0;

        KLineData kLineData = model.dataList.get(param.period - 1);
        boolean isBull = true;
        // With period 1, bar 0 alone sets the first value: its low if it closed above its open,
        // otherwise its high. Bar 1 then becomes the starting bar.
        if (param.period == 1) {
            isBull = kLineData.getClose() > kLineData.getOpen();
            sarValues.add(isBull ? kLineData.getLow() : kLineData.getHigh());
            if (model.dataList.size() == 1)
                return;

            kLineData = model.dataList.get(1);
        }

        // The trend starts rising when the starting bar closes above bar 0. The first SAR is then
        // the lowest low of bars 0 to period-1, or the highest high if the trend is falling, found
        // by starting from Integer.MAX_VALUE or MIN_VALUE.
        isBull = kLineData.getClose() > model.dataList.get(0).getClose();
        af = param.step;
        ep = isBull ? kLineData.getHigh() : kLineData.getLow();
        sar = isBull ? Integer.MAX_VALUE : Integer.MIN_VALUE;

        for (int i = 0; i < param.period; ++i) {
            sar = isBull ? Math.min(sar, model.dataList.get(i).getLow()) : Math.max(sar, model.dataList.get(i).getHigh());
        }

        sarValues.add(sar);

        // The loop starts at bar 2 when period is 1, because bars 0 and 1 are already used;
        // otherwise it starts right after bar period-1.
        for (int i = Math.max(2, param.period); i < model.dataList.size(); ++i) {
            kLineData = model.dataList.get(i);
            if (isBull) {
                // A low below a rising SAR flips the trend to falling. af resets to step, and SAR
                // becomes the highest high of the last period bars including this one; i-j never
                // drops below 1 because i is at least period.
                if (sar > kLineData.getLow()) {
                    isBull = false;
                    af = param.step;
                    ep = kLineData.getLow();
                    sar = Integer.MIN_VALUE;

                    for (int j = 0; j < param.period; j++) {
                        sar = Math.max(sar, model.dataList.get(i - j).getHigh());
                    }
                } else {
                    // af grows by step only on a higher close and never passes maxStep.
                    if (kLineData.getClose() > model.dataList.get(i - 1).getClose()) {
                        af = Math.min(af + param.step, param.maxStep);
                    }
                    // SAR moves toward ep by af times the gap, for example sar 10, ep 12 and af
                    // 0.02 give 10.04, and it is kept no higher than the current low.
                    sar = Math.min(kLineData.getLow(), sar + af * (ep - sar));
                    ep = kLineData.getHigh();
                }
            } else {
                if (sar < kLineData.getHigh()) {
                    isBull = true;
                    af = param.step;
                    ep = kLineData.getHigh();
                    sar = Integer.MAX_VALUE;

                    for (int j = 0; j < param.period; ++j) {
                        sar = Math.min(sar, model.dataList.get(i - j).getLow());
                    }
                } else {
                    // Mirror of the rising case: af grows only on a lower close, and SAR is kept
                    // no lower than the current high.
                    if (kLineData.getClose() < model.dataList.get(i - 1).getClose()) {
                        af = Math.min(af + param.step, param.maxStep);
                    }
                    sar = Math.max(kLineData.getHigh(), sar + af * (ep - sar));
                    ep = kLineData.getLow();
                }
            }

            sarValues.add(sar);
        }
    }
}
