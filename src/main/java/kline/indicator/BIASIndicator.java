/*
 * Computes three bias lines, each the percentage gap between a bar's close and a moving mean of
 * closes over shortPeriod, midPeriod or longPeriod bars, and draws them with a legend. calculate
 * walks model.dataList once, keeping each mean in a two-slot state array so incrementalMean can
 * update it step by step instead of re-summing the window. updateLast resumes from that same state
 * for the trailing bars, so it must follow a calculate or an earlier updateLast over the same
 * data; recalculate simply reruns calculate. The three value lists stay index-aligned with
 * dataList and are read by getRange, drawLines and drawLegend.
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
import kline.indicator.params.BIASParam;

public class BIASIndicator extends Indicator<BIASParam> {
    /**
     * Index-aligned with dataList; index 0 is always 0.0, bias1 is computed from index 1 on, and
     * bias2 and bias3 hold 0.0 until their period's first full window.
     */
    private List<Double> bias1Values = new ArrayList<>();
    private List<Double> bias2Values = new ArrayList<>();
    private List<Double> bias3Values = new ArrayList<>();
    /**
     * Slot 0 is the mean at the previous bar and slot 1 the mean at the latest computed bar; the
     * state survives between calls so updateLast can resume.
     */
    private double[] ma1State = new double[2];
    private double[] ma2State = new double[2];
    private double[] ma3State = new double[2];
    private Paint paint;

    BIASIndicator(@NonNull IndicatorGroup group, @NonNull BIASParam param) {
        super(group, param);
        if (!model.dataList.isEmpty()) calculate();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void drawLines(Canvas canvas) {
        for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
            paint.setColor(model.indicatorColors[0]);
            // A line is drawn only once both endpoints are at or after its period - 1, which keeps
            // the leading placeholders off the chart.
            if (i >= param.shortPeriod)
                canvas.drawLine(model.getCandleX(i - 1, 0), group.valueToY(bias1Values.get(i - 1)),
                        model.getCandleX(i, 0), group.valueToY(bias1Values.get(i)), paint);
            if (i >= param.midPeriod) {
                paint.setColor(model.indicatorColors[1]);
                canvas.drawLine(model.getCandleX(i - 1, 0), group.valueToY(bias2Values.get(i - 1)),
                        model.getCandleX(i, 0), group.valueToY(bias2Values.get(i)), paint);
            }
            if (i >= param.longPeriod) {
                paint.setColor(model.indicatorColors[2]);
                canvas.drawLine(model.getCandleX(i - 1, 0), group.valueToY(bias3Values.get(i - 1)),
                        model.getCandleX(i, 0), group.valueToY(bias3Values.get(i)), paint);
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
    }

    @Override
    public float drawLegend(Canvas canvas, float left, float y) {
        float heightOffset = paint.descent() - paint.ascent();
        paint.setColor(model.axisWidth);
        // Locale.CHINA fixes the number formatting independently of the device locale.
        String prefix = String.format(Locale.CHINA, "BIAS(%d,%d,%d) ",
                param.shortPeriod, param.midPeriod, param.longPeriod);
        left += drawText(canvas, prefix, left, y + heightOffset, paint);
        paint.setColor(model.indicatorColors[0]);
        // Values at model.pressedIndex are shown with three decimals, in the same colour order as
        // drawLines.
        String content = String.format(Locale.CHINA, " BIAS1:%.3f ", bias1Values.get(model.pressedIndex));
        left += drawText(canvas, content, left, y + heightOffset, paint);
        paint.setColor(model.indicatorColors[1]);
        content = String.format(Locale.CHINA, " BIAS2:%.3f ", bias2Values.get(model.pressedIndex));
        left += drawText(canvas, content, left, y + heightOffset, paint);
        paint.setColor(model.indicatorColors[2]);
        content = String.format(Locale.CHINA, " BIAS3:%.3f ", bias3Values.get(model.pressedIndex));
        drawText(canvas, content, left, y + heightOffset, paint);
        return heightOffset;
    }

    @Override
    public void getRange(double[] minMax) {
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            // Each line contributes only from its first full window, so zero placeholders do not
            // stretch the range.
            if (i >= param.shortPeriod - 1) {
                minMax[0] = Math.min(minMax[0], bias1Values.get(i));
                minMax[1] = Math.max(minMax[1], bias1Values.get(i));
            }
            if (i >= param.midPeriod - 1) {
                minMax[0] = Math.min(minMax[0], bias2Values.get(i));
                minMax[1] = Math.max(minMax[1], bias2Values.get(i));
            }
            if (i >= param.longPeriod - 1) {
                minMax[0] = Math.min(minMax[0], bias3Values.get(i));
                minMax[1] = Math.max(minMax[1], bias3Values.get(i));
            }
        }
    }

    @Override
    public void calculate() {
        bias1Values.clear();
        bias2Values.clear();
        bias3Values.clear();
        if (model.dataList.isEmpty()) return;
        int size = model.dataList.size();

        // Seeding each current mean with the first close lets the partial-window formula start
        // correctly at index 1.
        ma1State[1] = ma2State[1] = ma3State[1] = model.dataList.get(0).getClose();
        bias1Values.add(0.0);
        bias2Values.add(0.0);
        bias3Values.add(0.0);
        
        for (int i = 1; i < size; i++) {
            KLineData data = model.dataList.get(i);
            double price = data.getClose();
            // Shift current into previous first, because incrementalMean extends the mean held in
            // slot 0.
            ma1State[0] = ma1State[1];
            ma2State[0] = ma2State[1];
            ma3State[0] = ma3State[1];
            ma1State[1] = incrementalMean(model.dataList, ma1State[0], param.shortPeriod, i);
            ma2State[1] = incrementalMean(model.dataList, ma2State[0], param.midPeriod, i);
            ma3State[1] = incrementalMean(model.dataList, ma3State[0], param.longPeriod, i);

            // bias1 uses the growing partial mean even before shortPeriod bars exist, unlike the
            // other two lines.
            bias1Values.add(biasPercent(ma1State[1], price));
            if (i >= param.midPeriod - 1)
                bias2Values.add(biasPercent(ma2State[1], price));
            else bias2Values.add(0.0);
            if (i >= param.longPeriod - 1)
                bias3Values.add(biasPercent(ma3State[1], price));
            else bias3Values.add(0.0);
        }
    }

    @Override
    public void recalculate(int diff) {
        // diff is ignored; all three series are rebuilt, which also reseeds the mean state.
        calculate();
    }

    @Override
    public void updateLast(int diff) {
        int size = model.dataList.size();
        // First index to refresh; it may point at an existing bar (overwrite) or past the lists
        // (append).
        int i = size - diff;

        while (i < size) {
            KLineData data = model.dataList.get(i);
            double price = data.getClose();
            // Only a new bar shifts the state. For an overwritten bar, slot 0 still holds the mean
            // before it, so slot 1 is replaced rather than advanced twice. This holds only for the
            // last bar already computed, since means before that are not stored.
            if (i >= bias1Values.size()) {
                ma1State[0] = ma1State[1];
                ma2State[0] = ma2State[1];
                ma3State[0] = ma3State[1];
            }
            ma1State[1] = incrementalMean(model.dataList, ma1State[0], param.shortPeriod, i);
            ma2State[1] = incrementalMean(model.dataList, ma2State[0], param.midPeriod, i);
            ma3State[1] = incrementalMean(model.dataList, ma3State[0], param.longPeriod, i);

            double bias1 = biasPercent(ma1State[1], price);
            double bias2 = i >= param.midPeriod - 1 ? biasPercent(ma2State[1], price) : 0.0;
            double bias3 = i >= param.longPeriod - 1 ? biasPercent(ma3State[1], price) : 0.0;

            if (i >= bias1Values.size()) {
                bias1Values.add(bias1);
                bias2Values.add(bias2);
                bias3Values.add(bias3);
            } else {
                bias1Values.set(i, bias1);
                bias2Values.set(i, bias2);
                bias3Values.set(i, bias3);
            }
            i++;
        }
    }

    // Moving mean of closes; averages all bars so far while fewer than period are available.
    private static double incrementalMean(List<KLineData> dataList, double oldMean, int period, int index) {
        double currentPrice = dataList.get(index).getClose();
        if (index < period) {
            // Example with period 2 and closes 10, 12, 14: index 1 gives (10 × 1 + 12) / 2 = 11.
            return (oldMean * index + currentPrice) / (index + 1);
        } else {
            double removePrice = dataList.get(index - period).getClose();
            // Continuing: index 2 gives 11 + (14 − 10) / 2 = 13, the mean of 12 and 14.
            return oldMean + (currentPrice - removePrice) / period;
        }
    }

    private static double biasPercent(double ma, double price) {
        // Example: close 12 against a mean of 10 gives 20.0; a zero mean yields an infinite or NaN
        // result under double arithmetic.
        return ((price - ma) / ma) * 100;
    }

    @NonNull
    @Override
    protected BIASParam createDefaultParam() {
        return createParam();
    }

    @NonNull
    protected BIASParam createParam() {
        return new BIASParam();
    }
}
