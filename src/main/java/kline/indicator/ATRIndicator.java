/*
 * Computes the Average True Range of the model's bars as a simple moving average of each bar's
 * true range over param.period bars, and draws it as a single line with a legend. calculate fills
 * trueRanges and atrValues index-aligned with model.dataList. updateLast reuses the stored true
 * ranges to refresh only the trailing bars, while recalculate rebuilds everything. getRange,
 * drawLines and drawLegend read atrValues for the indices they visit; getRange and drawLegend
 * multiply by model.scale, while drawLines passes the raw values to scaledValueToY.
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
import kline.Utils;
import kline.indicator.params.ATRParam;

public class ATRIndicator extends Indicator<ATRParam> {
    private List<Double> trueRanges  = new ArrayList<>();
    /**
     * Index-aligned with dataList; entries before index param.period - 1 hold 0.0 placeholders
     * rather than averages.
     */
    private List<Double> atrValues   = new ArrayList<>();
    private Paint        paint;

    ATRIndicator(@NonNull IndicatorGroup group, @NonNull ATRParam param) {
        super(group, param);
        // Runs before paint is created, which is fine because calculate only touches the lists.
        if (!model.dataList.isEmpty()) calculate();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void drawLines(Canvas canvas) {
        // Each segment joins bar i-1 to bar i, so starting at period makes the first segment begin
        // at the first real average, index period - 1, and skips the zero placeholders.
        for (int i = Math.max(model.startIndex + 1, param.period); i < model.startIndex + model.drawCount; i++) {
            if (i < param.period) continue;
            paint.setColor(model.indicatorColors[0]);
            canvas.drawLine(model.getCandleX(i - 1, 0), group.scaledValueToY(atrValues.get(i - 1)),
                    model.getCandleX(i, 0),     group.scaledValueToY(atrValues.get(i)), paint);
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
        
    }

    @Override
    public float drawLegend(Canvas canvas, float left, float y) {
        float heightOffset = paint.descent() - paint.ascent();
        paint.setColor(model.axisWidth);
        String prefix = String.format(Locale.getDefault(), "ATR(%d) ", param.period);
        left += drawText(canvas, prefix, left, y + heightOffset, paint);
        paint.setColor(model.indicatorColors[0]);
        // Shows the value at model.pressedIndex, scaled the same way getRange scales values.
        String content = String.format(Locale.getDefault(), " ATR:%s ",
                Utils.formatPrice(atrValues.get(model.pressedIndex) * model.scale));
        drawText(canvas, content, left, y + heightOffset, paint);
        return heightOffset;
    }

    @Override
    public void getRange(double[] minMax) {
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            // Placeholder zeros before the first full window are kept out of the min/max.
            if (i < param.period - 1) continue;
            minMax[0] = Math.min(minMax[0], atrValues.get(i) * model.scale);
            minMax[1] = Math.max(minMax[1], atrValues.get(i) * model.scale);
        }
    }

    @Override
    public void calculate() {
        atrValues.clear();
        trueRanges.clear();
        if (model.dataList.isEmpty()) return;
        int size = model.dataList.size();

        KLineData prevData = model.dataList.get(0);
        // The first bar has no previous close, so its true range is only high minus low.
        trueRanges.add(prevData.getHigh() - prevData.getLow());
        atrValues.add(0.0);
        // Running total of true ranges; once i passes period - 1, each step drops the oldest so
        // the total spans exactly period values.
        double sum = trueRanges.get(0);

        for (int i = 1; i < size; i++) {
            KLineData curData = model.dataList.get(i);
            trueRanges.add(
                    trueRange(curData.getHigh(), curData.getLow(), prevData.getClose()));
            sum += trueRanges.get(i);

            if (i == param.period - 1) {
                atrValues.add(sum / param.period);
            } else if (i > param.period - 1) {
                // Example with period 3 and true ranges 2, 4, 3, 5: at i = 2 the average is 9 / 3
                // = 3; at i = 3 the 2 is dropped, giving (4 + 3 + 5) / 3 = 4.
                sum -= trueRanges.get(i - param.period);
                atrValues.add(sum / param.period);
            } else {
                atrValues.add(0.0);
            }
            prevData = curData;
        }
    }

    @Override
    public void updateLast(int diff) {
        int size = model.dataList.size();
        int begin = size - diff;
        // Without period earlier true ranges to seed the window, a full pass is used instead.
        if (begin < param.period) {
            calculate();
        } else {
            KLineData prevData = model.dataList.get(begin - 1);
            double sum = 0.0;
            // Rebuilds the window sum from the stored true ranges of the period bars before begin,
            // so those entries must already match the current data.
            for (int i = begin - param.period; i < begin; i++)
                sum += trueRanges.get(i);

            for (int i = begin; i < size; i++) {
                KLineData curData = model.dataList.get(i);
                double range = trueRange(curData.getHigh(), curData.getLow(), prevData.getClose());

                // Adds the new range and drops the one that falls out, keeping the sum over
                // indices i - period + 1 through i.
                sum = sum + range - trueRanges.get(i - param.period);
                // Bars past the stored lists are appended; bars already stored are overwritten in
                // place.
                if (i >= trueRanges.size()) {
                    trueRanges.add(range);
                    atrValues.add(sum / param.period);
                } else {
                    trueRanges.set(i, range);
                    atrValues.set(i, sum / param.period);
                }
                prevData = curData;
            }
        }
    }

    @Override
    public void recalculate(int diff) {
        // diff is ignored and the whole series is rebuilt.
        calculate();
    }

    // Largest of the bar's range and the gaps from the previous close.
    private static double trueRange(double high, double low, double prevClose) {
        // Example: high 12, low 10, previous close 15 gives max(2, 3, 5) = 5.
        return Math.max(high - low, Math.max(Math.abs(high - prevClose), Math.abs(low - prevClose)));
    }

    @NonNull
    @Override
    protected ATRParam createDefaultParam() {
        return createParam();
    }

    @NonNull
    protected ATRParam createParam() {
        return new ATRParam();
    }
}
