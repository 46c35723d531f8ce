/*
 * Computes each bar's rate of change, which is the percent difference between its close and the
 * close period bars earlier, plus a maPeriod moving average of it. Both values are kept in two
 * lists aligned by index with model.dataList. calculate rebuilds both lists, and updateLast
 * recomputes only the tail with a rolling sum over stored values. getRange, drawLines and
 * drawLegend read the lists by bar index, and param.lineVisible chooses which line is drawn and
 * labelled.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.IndicatorGroup;
import kline.indicator.params.ROCParam;

public class ROCIndicator extends Indicator<ROCParam> {
    /**
     * Bars 0 to period-1 hold a 0 placeholder because they have no close period bars back.
     */
    private List<Double> rocList = new ArrayList<>();
    /**
     * This list holds 0 up to index period + maPeriod - 2, until maPeriod real ROC values exist.
     */
    private List<Double> maRocList = new ArrayList<>();
    private Paint paint;

    ROCIndicator(@NonNull IndicatorGroup group, @NonNull ROCParam param) {
        super(group, param);
        if (!model.dataList.isEmpty())
            calculate();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        rocList.clear();
        maRocList.clear();
        if (model.dataList.isEmpty()) return;

        int size = model.dataList.size();
        // This is the running total of the last maPeriod ROC values, and it starts growing at
        // index period.
        double sum = 0;
        for (int x = 0; x < size; x++) {
            if (x <= param.period - 1) {
                rocList.add(0d);
                maRocList.add(0d);
            } else {
                double pre = model.dataList.get(x - param.period).getClose();
                double close = model.dataList.get(x).getClose();
                // A close of 110 against 100 period bars earlier gives (110 - 100) / 100 * 100 =
                // 10.
                double roc = (close - pre) / pre * 100;
                rocList.add(roc);

                sum += rocList.get(x);
                // The window is full from here. The first subtraction removes the placeholder 0 at
                // period - 1, so with period 12 and maPeriod 6 the first average, at bar 17,
                // covers bars 12 to 17.
                if (x >= param.period + param.maPeriod - 1) {
                    sum -= rocList.get(x - param.maPeriod);
                    maRocList.add(sum / param.maPeriod);
                } else {
                    maRocList.add(0d);
                }
            }
        }
    }

    @Override
    public void recalculate(int digits) {
        calculate();
    }

    @Override
    public void updateLast(int digits) {
        int size = model.dataList.size();
        int start = size - digits;
        // Below this index the seed window start-maPeriod to start-1 would reach placeholder slots
        // or negative indices, so a full rebuild is used.
        if (start < param.period + param.maPeriod) {
            calculate();
        } else {
            double sum = 0;
            // This seeds sum with the maPeriod ROC values before start, matching the window that
            // calculate keeps.
            for (int x = start - param.maPeriod; x < start; x++) {
                sum += rocList.get(x);
            }
            for (; start < size; start++) {
                double pre = model.dataList.get(start - param.period).getClose();
                double close = model.dataList.get(start).getClose();
                double roc = (close - pre) / pre * 100;
                // New bars are appended and existing ones overwritten, which keeps both lists
                // aligned with dataList.
                if (start >= rocList.size())
                    rocList.add(roc);
                else
                    rocList.set(start, roc);

                // The just-stored value is added and the value maPeriod bars back is removed, so
                // sum covers start-maPeriod+1 to start.
                sum = sum + rocList.get(start) - rocList.get(start - param.maPeriod);
                if (start >= maRocList.size())
                    maRocList.add(sum / param.maPeriod);
                else
                    maRocList.set(start, sum / param.maPeriod);
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // This widens the caller's range in place, with range[0] as the minimum and range[1] as
        // the maximum. Each list contributes only from its own starting index.
        for (int x = model.startIndex; x < model.startIndex + model.drawCount; x++) {
            if (x >= param.period - 1) {
                range[0] = Math.min(range[0], rocList.get(x));
                range[1] = Math.max(range[1], rocList.get(x));
            }
            if (x >= param.period + param.maPeriod - 1 - 1) {
                range[0] = Math.min(range[0], maRocList.get(x));
                range[1] = Math.max(range[1], maRocList.get(x));
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {

    }

    @Override
    public void drawLines(Canvas canvas) {
        int i;
        i = model.startIndex + 1;
        if (param.lineVisible[0]) {
            paint.setColor(model.indicatorColors[0]);
            // Segments join index-1 to index. Starting at startIndex + 1 or later keeps index-1
            // visible, and each line also starts no earlier than its list's threshold.
            for (int index = Math.max(i, param.period); index < model.startIndex + model.drawCount; index++) {
                canvas.drawLine(
                        model.getCandleX(index - 1, 0), group.getY(rocList.get(index - 1)),
                        model.getCandleX(index, 0), group.getY(rocList.get(index)),
                        paint
                );
            }
        }

        if (param.lineVisible[1]) {
            paint.setColor(model.indicatorColors[1]);
            for (int index = Math.max(i, param.period + param.maPeriod - 1); index < model.startIndex + model.drawCount; index++) {
                canvas.drawLine(
                        model.getCandleX(index - 1, 0), group.getY(maRocList.get(index - 1)),
                        model.getCandleX(index, 0), group.getY(maRocList.get(index)),
                        paint
                );
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        // Both values are read at pressedIndex. The MAROC text comes last, so x is not advanced
        // after it.
        float height = paint.descent() - paint.ascent();

        paint.setColor(model.axisWidth);
        x += drawText(canvas, String.format(Locale.CHINA, "ROC(%d,%d) ", param.period, param.maPeriod),
                x, y + height, paint);

        if (param.lineVisible[0]) {
            paint.setColor(model.indicatorColors[0]);
            x += drawText(canvas, String.format(Locale.CHINA, " ROC:%.3f ", rocList.get(model.pressedIndex)), x, y + height, paint);
        }

        if (param.lineVisible[1]) {
            paint.setColor(model.indicatorColors[1]);
            drawText(canvas, String.format(Locale.CHINA, " MAROC:%.3f ", maRocList.get(model.pressedIndex)), x, y + height, paint);
        }
        return height;
    }

    @Override
    @NonNull
    protected ROCParam createDefaultParam() {
        return new ROCParam();
    }
}
