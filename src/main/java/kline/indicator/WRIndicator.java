/*
 * Computes two Williams %R–style series over the chart's candle list and draws them as lines with
 * a legend. Each value places a candle's close within the highest high and lowest low of a
 * trailing window: param.period sets the window for the first series and param.maPeriod for the
 * second. calculate rebuilds both lists from scratch, and updateLast recomputes only the newest
 * entries. getRange, drawLines and drawLegend read the cached lists by candle index, so a refresh
 * has to run after model.dataList changes and before drawing.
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
import kline.indicator.params.WRParam;

public class WRIndicator extends Indicator<WRParam> {

    /**
     * One Paint serves both the lines and the legend, so its color is set again before each series
     * or text run.
     */
    private Paint paint;

    /**
     * Cached first series, aligned by index with model.dataList; entry i uses the window that ends
     * at candle i.
     */
    private List<Double> wr1Values = new ArrayList<>();
    /**
     * Second series with the same index alignment, using param.maPeriod as the window length.
     */
    private List<Double> wr2Values = new ArrayList<>();

    @NonNull
    @Override
    protected WRParam createDefaultParam() {
        // Delegates to newParam, so the default parameter and the factory build the object the
        // same way.
        return newParam();
    }

    WRIndicator(@NonNull IndicatorGroup group, @NonNull WRParam param) {
        super(group, param);
        // The computation is skipped when there are no candles; the lists then stay empty until
        // calculate or updateLast fills them.
        if (!model.dataList.isEmpty()) {
            calculate();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        // Clearing first keeps both lists aligned with dataList even when the data has shrunk
        // since the last run.
        wr1Values.clear();
        wr2Values.clear();

        if (model.dataList.isEmpty()) {
            return;
        }
        int size = model.dataList.size();
        for (int index = 0; index < size; index++) {
            // Each candle scans its own window, so a full pass costs about size × period reads.
            double[] range = getHighLowRange(model.dataList, param.period, index);
            wr1Values.add(calcWr(range, model.dataList.get(index).getClose()));
            range = getHighLowRange(model.dataList, param.maPeriod, index);
            wr2Values.add(calcWr(range, model.dataList.get(index).getClose()));
        }
    }

    /**
     * Returns (high − close) / (high − low) × 100, using range[0] as the high and range[1] as the
     * low. For example, high 110, low 100 and close 104 give (110 − 104) / 10 × 100 = 60. A close
     * at the high gives 0 and a close at the low gives 100.
     */
    private double calcWr(double[] range, double close) {
        // A flat window, where the high equals the low, would divide by zero, so it yields 0
        // instead.
        if (range[0] - range[1] == 0) {
            return 0;
        }
        return (range[0] - close) / (range[0] - range[1]) * 100;
    }

    @Override
    public void recalculate(int dataSetChangedStatus) {
        // The change status is ignored, and both series are rebuilt in full.
        calculate();
    }

    @Override
    public void updateLast(int count) {
        // Recomputes the last count candles. An index past the end of a list is appended and any
        // other index is overwritten in place.
        int size = model.dataList.size();
        for (int index = size - count; index < size; index++) {
            double[] range1 = getHighLowRange(model.dataList, param.period, index);
            double[] range2 = getHighLowRange(model.dataList, param.maPeriod, index);
            // An appended value lands at its own index only if every earlier index already holds a
            // value. For example, lists of size 98 with a data size of 100 and a count of 2 work.
            if (index >= wr1Values.size()) {
                wr1Values.add(calcWr(range1, model.dataList.get(index).getClose()));
                wr2Values.add(calcWr(range2, model.dataList.get(index).getClose()));
            } else {
                wr1Values.set(index, calcWr(range1, model.dataList.get(index).getClose()));
                wr2Values.set(index, calcWr(range2, model.dataList.get(index).getClose()));
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // Widens the caller's bounds in place: range[0] takes the lowest and range[1] the highest
        // value of both series over the visible candles. startIndex + drawCount must not exceed
        // the size of either list.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            range[0] = Math.min(range[0], wr1Values.get(i));
            range[0] = Math.min(range[0], wr2Values.get(i));
            range[1] = Math.max(range[1], wr1Values.get(i));
            range[1] = Math.max(range[1], wr2Values.get(i));
        }
    }

    @Override
    public void drawLines(Canvas canvas) {

        // draw wr1
        if (param.checked[0]) {
            paint.setColor(model.indicatorColors[0]);
            // Starting one past startIndex makes each segment join candle index − 1 to candle
            // index, so a window of drawCount candles yields drawCount − 1 segments per series.
            for (int index = model.startIndex + 1; index < model.startIndex + model.drawCount; index++) {
                canvas.drawLine(model.getCandleX(index - 1, 0), group.getY(wr1Values.get(index - 1)),
                        model.getCandleX(index, 0), group.getY(wr1Values.get(index)),
                        paint);
            }
        }

        // draw wr2
        if (param.checked[1]) {
            paint.setColor(model.indicatorColors[1]);
            for (int index = model.startIndex + 1; index < model.startIndex + model.drawCount; index++) {
                canvas.drawLine(model.getCandleX(index - 1, 0), group.getY(wr2Values.get(index - 1)),
                        model.getCandleX(index, 0), group.getY(wr2Values.get(index)),
                        paint);
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
        //no need to implement
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        // The line height comes from the font metrics and is returned at the end so that callers
        // can stack legends.
        float textHeight = paint.descent() - paint.ascent();
        paint.setColor(model.axisWidth);
        String title = String.format(Locale.CHINA, "WR(%d,%d) ",
                param.period, param.maPeriod);

        float textX = x;
        float textY = y + textHeight;
        // drawText returns the width it used, which moves textX so the next label starts after
        // this one.
        textX += drawText(canvas, title, textX, textY, paint);

        if (param.checked[0]) {
            paint.setColor(model.indicatorColors[0]);
            // The legend shows the values at pressedIndex, which must be a valid index into both
            // series.
            String text = String.format(Locale.CHINA, " WR1:%.3f ", wr1Values.get(model.pressedIndex));
            textX += drawText(canvas, text, textX, textY, paint);
        }

        if (param.checked[1]) {
            paint.setColor(model.indicatorColors[1]);
            String text2 = String.format(Locale.CHINA, " WR2:%.3f ", wr2Values.get(model.pressedIndex));
            drawText(canvas, text2, textX, textY, paint);
        }
        // Returns the height of one text line, whether zero, one or two value labels were drawn.
        return textHeight;
    }

    @NonNull
    protected WRParam newParam() {
        return new WRParam();
    }

    /**
     * Returns {highest high, lowest low} over the window of up to period candles ending at index.
     * The window is clipped at 0: with period 14, index 5 covers candles 0–5 and index 20 covers
     * candles 7–20.
     */
    public static double[] getHighLowRange(List<KLineData> kLineDataList, int period, int index) {
        double[] range = new double[]{Double.MIN_VALUE, Double.MAX_VALUE};
        int start = Math.max(0, index - period + 1);
        for (int i = start; i <= index; i++) {
            KLineData data = kLineDataList.get(i);
            range[0] = Math.max(range[0], data.getHigh());
            range[1] = Math.min(range[1], data.getLow());
        }
        return range;
    }
}
