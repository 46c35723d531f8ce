/*
 * Computes one exponential moving average of closing prices for each period in param.periods and
 * draws each one as a polyline with a matching legend entry. calculate rebuilds emaLines from the
 * whole data list, and line k belongs to period k. updateLast extends or overwrites only the
 * newest entries when that is enough. getRange, drawLines and drawLegend then read those lists by
 * data index, so calculate must already cover the current data before any of them runs.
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
import kline.indicator.params.EMAParam;

public class EMAIndicator extends Indicator<EMAParam> {
    private final Paint textPaint;
    /**
     * One list per period, in the same order as param.periods, with one value per bar of
     * model.dataList; updateLast depends on that pairing of indices.
     */
    private final List<List<Double>> emaLines = new ArrayList<>();

    @NonNull
    @Override
    protected EMAParam createDefaultParam() {
        return createParam();
    }

    EMAIndicator(@NonNull IndicatorGroup kLineIndicatorView, EMAParam param) {
        super(kLineIndicatorView, param);
        // Data can be empty at construction, and calculate is then left for later.
        if (!model.dataList.isEmpty()) {
            calculate();
        }
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        emaLines.clear();
        if (model.dataList.isEmpty()) {
            return;
        }
        for (int period : param.periods) {
            addEmaLine(period);
        }
    }

    @Override
    public void recalculate(int newDataCount) {
        calculate();
    }

    @Override
    public void updateLast(int newDataCount) {
        final int dataSize = model.dataList.size();
        final int firstNew = dataSize - newDataCount;
        int maxPeriod = -1;
        for (int period : param.periods) {
            if (period > maxPeriod) {
                maxPeriod = period;
            }
        }
        // Incremental work happens only when the first new bar lies beyond the longest period. For
        // example, periods 5, 10 and 20 with 100 bars and one new bar give firstNew 99, so each
        // line is stepped from the value at index 98; otherwise everything is rebuilt.
        if (firstNew <= maxPeriod) {
            calculate();
            return;
        }
        for (int pi = 0; pi < param.periods.size(); pi++) {
            int period = param.periods.get(pi);
            List<Double> line = emaLines.get(pi);
            for (int i = firstNew; i < dataSize; i++) {
                // Each step reads the value just before i, which the previous iteration has
                // already refreshed, so bars must be walked in ascending order.
                double newEma = emaStep(line.get(i - 1), model.dataList.get(i).getClose(), period);
                // A bar that is already held, such as an updated last candle, is overwritten in
                // place; a bar past the end is appended.
                if (i >= line.size()) {
                    line.add(newEma);
                } else {
                    line.set(i, newEma);
                }
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // Only visible bars widen the range, and values are multiplied by model.scale before
        // comparing, as they are in the legend.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            for (List<Double> line : emaLines) {
                range[0] = Math.min(range[0], line.get(i) * model.scale);
                range[1] = Math.max(range[1], line.get(i) * model.scale);
            }
        }
    }

    @Override
    public void drawLines(Canvas canvas) {
        // Starts one past startIndex because each segment joins bar i-1 to bar i.
        for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
            for (int pi = 0; pi < emaLines.size(); pi++) {
                // Colours cycle through model.indicatorColors by line index, so with four colours
                // a fifth line reuses the first colour.
                textPaint.setColor(model.indicatorColors[pi % model.indicatorColors.length]);
                List<Double> line = emaLines.get(pi);
                canvas.drawLine(
                        model.getCandleX(i - 1, LINE_INDEX_0),
                        group.scaledValueToY(line.get(i - 1)),
                        model.getCandleX(i, LINE_INDEX_0),
                        group.scaledValueToY(line.get(i)),
                        textPaint
                );
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float originX, float originY) {
        float textHeight = textPaint.descent() - textPaint.ascent();
        float textLeading = Ext.dpToPx(3.5f);
        float textOffsetY = originY + textHeight;
        float textWidth;
        float textOffsetX = originX;
        for (int pi = 0; pi < param.periods.size(); pi++) {
            textPaint.setColor(model.indicatorColors[pi % model.indicatorColors.length]);
            String ema = " EMA" + param.periods.get(pi) + ":" + String.format(Locale.getDefault(), "%s  ", Utils.formatPrice(emaLines.get(pi).get(model.pressedIndex) * model.scale));
            textWidth = textPaint.measureText(ema);
            // Wraps to a new row when the next entry would pass the right edge of
            // group.contentRect.
            if (textOffsetX + textWidth + textLeading > group.contentRect.right) {
                textOffsetX = originX;
                textOffsetY += textHeight;
            }
            canvas.drawCircle(textOffsetX + textLeading * 0.5f, textOffsetY + textPaint.ascent() * 0.5f + textLeading * 0.25f, textLeading * 0.5f, textPaint);
            canvas.drawText(ema, textOffsetX + textLeading, textOffsetY, textPaint);
            textOffsetX += (textWidth + textLeading);
        }
        // Height of all rows used: a single row returns textHeight, and each wrap adds another
        // textHeight.
        return textOffsetY - originY;
    }

    @NonNull
    protected EMAParam createParam() {
        return new EMAParam();
    }

    // 当前收盘价的权重为 N/(N*(N+1)/2)，其余权重给前一个值
    private void addEmaLine(int ps) {
        if (model.dataList.isEmpty()) {
            return;
        }
        List<Double> emaLine = new ArrayList<>();
        // The first close seeds the line, so every line has exactly as many values as there are
        // bars.
        emaLine.add(model.dataList.get(0).getClose());
        for (int i = 1; i < model.dataList.size(); i++) {
            // The weight works out to 2/(N+1). For N = 5, smoothing is 15 and the close gets 5/15
            // = 1/3, so a close of 10 after a previous value of 13 gives 10/3 + 26/3 = 12.
            double smoothing = ps * (ps + 1) / 2.0;
            double ema = ps / smoothing * model.dataList.get(i).getClose() + (smoothing - ps) / smoothing * emaLine.get(i - 1);
            emaLine.add(ema);
        }
        emaLines.add(emaLine);
    }

    // 与 addEmaLine 相同的权重，由前一个值和当前收盘价算出新值
    private static double emaStep(double previousEma, double price, int ps) {
        // Same arithmetic as addEmaLine, so a value stepped here matches what a full rebuild gives
        // for the same inputs.
        double smoothing = (ps + 1) * ps / 2.0;
        double weight = ps;
        return weight / smoothing * price + (smoothing - weight) / smoothing * previousEma;
    }

    @Override
    public void drawMain(Canvas canvas) {}
}
