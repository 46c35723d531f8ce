/*
 * Computes and draws one simple moving average of close prices for each period in param.periods.
 * maValues holds one list per period, in the order of param.periods, with one value per bar.
 * calculate() builds every list with a full window sum, while updateLast() either rebuilds
 * everything or rolls each average forward by one bar at a time. drawLines and drawLegend index
 * colours by the same list position, so line and legend colours match.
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
import kline.Utils;
import kline.indicator.params.MAParam;

/**
 * <b>均线</b><br>
 */
public class MAIndicator extends Indicator<MAParam> {
    /**
     * Outer index follows param.periods; the inner index is the bar index into model.dataList.
     */
    private final List<List<Double>> maValues;
    private final Paint textPaint;

    MAIndicator(@NonNull IndicatorGroup group, MAParam param) {
        super(group, param);
        maValues = new ArrayList<>();
        if (!model.dataList.isEmpty())
            calculate();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(model.gridRows);
    }

    @NonNull
    @Override
    protected MAParam createDefaultParam() {
        return createParam();
    }

    @Override
    public void calculate() {
        // Cleared first so a rebuild never stacks extra period lists onto the old ones.
        maValues.clear();
        if (model.dataList.isEmpty()) return;
        for (int period : param.periods) {
            addMovingAverage(period);
        }
    }

    @Override
    public void recalculate(int offsetMoveHistory) {
        this.calculate();
    }

    @Override
    public void updateLast(int newCount) {
        int size = model.dataList.size();
        int start = size - newCount;

        // Largest period decides whether the rolling update below has a full window to subtract
        // from.
        int maxPeriod = -1;
        for (int period : param.periods)
            maxPeriod = Math.max(maxPeriod, period);

        // start -> 5 period -> 10 因为start 小于 最大的10 所以加载到之前的数据则需要全部计算
        if (start <= maxPeriod)
            this.calculate();
        else {
            // Rolling update: new average = (old average · period − close leaving the window +
            // close entering it) / period. For example, period 3, previous average 10, leaving
            // close 9 and entering close 12 give (30 − 9 + 12) / 3 = 11. Reaching this branch
            // needs start > maxPeriod, so i − period is always a valid index and the previous
            // value came from a full window.
            for (int j = 0; j < param.periods.size(); j++) {
                int period = param.periods.get(j);
                List<Double> ma = maValues.get(j);
                for (int i = start; i < size; i++) {
                    double cur = ma.get(i - 1) * period - model.dataList.get(i - period).getClose() + model.dataList.get(i).getClose();
                    double backOne = cur / period;
                    if (i >= ma.size())
                        ma.add(backOne);
                    else
                        ma.set(i, backOne);
                }
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // Widens the caller-seeded range with every visible value of every period, scaled by
        // model.scale.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            for (List<Double> ma : maValues) {
                range[0] = Math.min(range[0], ma.get(i) * model.scale);
                range[1] = Math.max(range[1], ma.get(i) * model.scale);
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
    }

    @Override
    public void drawLines(Canvas canvas) {
        // Starts one bar after startIndex because each segment joins bar i-1 to bar i.
        for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
            for (int k = 0; k < maValues.size(); k++) {
                // Colours repeat when there are more periods than entries in indicatorColors.
                textPaint.setColor(model.indicatorColors[k % model.indicatorColors.length]);
                List<Double> ma = maValues.get(k);
                canvas.drawLine(model.getCandleX(i - 1, 0), group.getValueY(ma.get(i - 1)), model.getCandleX(i, 0), group.getValueY(ma.get(i)), textPaint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        float height = textPaint.descent() - textPaint.ascent();
        float dotSize = Ext.dpToPx(3.5f);
        float left = x;
        float baseline = y + height;
        // Each label is a coloured dot followed by the value at the pressed bar, laid out left to
        // right.
        for (int i = 0; i < param.periods.size(); i++) {
            textPaint.setColor(model.indicatorColors[i % model.indicatorColors.length]);
            String maLabel = " MA" + param.periods.get(i) + ":" + String.format(Locale.getDefault(), "%s  ", Utils.formatPrice(maValues.get(i).get(model.pressedIndex) * model.scale));
            float textWidth = textPaint.measureText(maLabel);
            // 超出右边界时换行
            if (left + textWidth + dotSize > group.rect.right) {
                baseline += height;
                left = x;
            }
            float halfDot = dotSize * 0.5f;
            // ascent is negative, so ascent/2 + baseline lands near the middle of the text, nudged
            // down by a quarter dot.
            canvas.drawCircle(left + halfDot, textPaint.ascent() * 0.5f + baseline + 0.25f * dotSize, halfDot, textPaint);
            left += dotSize;
            canvas.drawText(maLabel, left, baseline, textPaint);
            left += textWidth;
        }
        // Returns the height used by all rows, i.e. one text height per row drawn.
        return baseline - y;
    }

    @NonNull
    protected MAParam createParam() {
        return new MAParam();
    }

    /**
     * While fewer than period bars exist, the average uses the bars available: for period 5 at i =
     * 2 it averages closes 0..2 over 3.
     */
    private void addMovingAverage(int period) {
        List<Double> ma = new ArrayList<>();
        for (int i = 0; i < model.dataList.size(); i++) {
            double sum = 0;
            for (int j = 0; j < period; j++) {
                int index = i - j;
                if (index >= 0)
                    sum += model.dataList.get(index).getClose();
            }
            ma.add(sum / Math.min(i + 1, period));
        }

        maValues.add(ma);
    }
}
