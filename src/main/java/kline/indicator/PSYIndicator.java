/*
 * Computes the psychological line for each bar, which is the percentage of the last period bars
 * whose close beat the previous close, plus a maPeriod moving average of it. Both values are kept
 * in two lists aligned by index with model.dataList. calculate rebuilds both lists, and updateLast
 * rolls only the tail forward from stored values. getRange, drawLines and drawLegend read the
 * lists by bar index, so the lists must already cover the current data when those are called.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.IndicatorGroup;
import kline.indicator.params.PSYParam;

/**
 * 心理线（PSY）：一段周期内收盘价上涨的比例（百分比），以及该值的移动平均（MAPSY）。
 */
public class PSYIndicator extends Indicator<PSYParam> {
    /**
     * Index 0 always holds 0 because bar 0 has no previous close to compare with.
     */
    private List<Double> psyList = new ArrayList<>();
    private List<Double> maPsyList = new ArrayList<>();

    private Paint paint;

    PSYIndicator(@NonNull IndicatorGroup group, @NonNull PSYParam param) {
        super(group, param);
        // With empty data both lists stay empty until calculate runs again.
        if (!model.dataList.isEmpty())
            calculate();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        psyList.clear();
        maPsyList.clear();
        if (model.dataList.isEmpty()) return;

        int size = model.dataList.size();
        psyList.add(0d);
        maPsyList.add(0d);
        // sum counts rising bars in the window ending at x, and sum2 totals the last maPeriod PSY
        // values.
        double sum = 0;
        double sum2 = 0;
        for (int x = 1; x < size; x++) {
            if (isRising(x))
                sum++;
            // This drops the bar that left the window, so sum covers bars x-period+1 to x; with
            // period 12, x = 13 removes bar 1.
            if (x > param.period && isRising(x - param.period))
                sum--;
            // The divisor is always the full period, so before period bars exist, 3 rising bars
            // out of a period of 12 still gives 25.
            double psy = sum / param.period * 100;
            psyList.add(psy);
            sum2 += psy;
            // Here sum2 holds maPeriod - 1 values plus the implicit 0 at index 0, which gives the
            // first average. From maPeriod on, the value leaving the window is subtracted, and
            // earlier bars get 0.
            if (x == param.maPeriod - 1)
                maPsyList.add(sum2 / param.maPeriod);
            else if (x >= param.maPeriod) {
                sum2 -= psyList.get(x - param.maPeriod);
                maPsyList.add(sum2 / param.maPeriod);
            } else {
                maPsyList.add(0d);
            }
        }
    }

    private boolean isRising(int i) {
        return i != 0 && model.dataList.get(i).getClose() > model.dataList.get(i - 1).getClose();
    }

    @Override
    public void recalculate(int digits) {
        calculate();
    }

    @Override
    public void updateLast(int digits) {
        int size = model.dataList.size();
        int start = size - digits;
        // Near the start of the data, a window would begin at or before bar 0, so everything is
        // rebuilt instead.
        if (start <= Math.max(param.period, param.maPeriod)) {
            calculate();
        } else {
            double sum = 0;
            // This recounts the period bars before start, so the loop resumes with the window
            // calculate would have.
            for (int x = start - param.period; x < start; x ++) {
                if (isRising(x))
                    sum ++;
            }
            for (; start < size; start++) {
                if (isRising(start))
                    sum ++;
                if (isRising(start - param.period))
                    sum --;
                double psy = sum /param.period * 100;
                // The average is rolled forward from the stored previous one by undoing its
                // division, removing the PSY value that leaves and adding the new one. It reads
                // index start - 1, which the previous iteration has just written.
                double maPsy = (maPsyList.get(start - 1) * param.maPeriod - psyList.get(start - param.maPeriod) + psy) / param.maPeriod;
                if (start >= psyList.size()) {
                    psyList.add(psy);
                    maPsyList.add(maPsy);
                } else {
                    psyList.set(start, psy);
                    maPsyList.set(start, maPsy);
                }
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // This widens the caller's range in place, with range[0] as the minimum and range[1] as
        // the maximum.
        for (int x = model.startIndex; x < model.startIndex + model.drawCount; x++) {
            if (x >= param.period - 1) {
                range[0] = Math.min(range[0], psyList.get(x));
                range[0] = Math.min(range[0], maPsyList.get(x));

                range[1] = Math.max(range[1], psyList.get(x));
                range[1] = Math.max(range[1], maPsyList.get(x));
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {

    }

    @Override
    public void drawLines(Canvas canvas) {
        int i;
        // Each segment joins i-1 to i, and starting at startIndex + 1 keeps i-1 visible.
        for (i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
            if (i >= param.period) {
                paint.setColor(model.indicatorColors[0]);
                canvas.drawLine(
                        model.getCandleX(i - 1, 0), group.getY(psyList.get(i - 1)),
                        model.getCandleX(i, 0), group.getY(psyList.get(i)),
                        paint
                );

                paint.setColor(model.indicatorColors[1]);
                canvas.drawLine(
                        model.getCandleX(i - 1, 0), group.getY(maPsyList.get(i - 1)),
                        model.getCandleX(i, 0), group.getY(maPsyList.get(i)),
                        paint
                );
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        // The legend reports the values at pressedIndex and returns the line height.
        float height = paint.descent() - paint.ascent();

        paint.setColor(model.axisWidth);
        x += drawText(canvas, String.format(Locale.CHINA, "PSY(%d,%d) ", param.period, param.maPeriod),
                x, y + height, paint);

        paint.setColor(model.indicatorColors[0]);
        x += drawText(canvas, String.format(Locale.CHINA, " PSY:%.3f ", psyList.get(model.pressedIndex)), x, y + height, paint);

        paint.setColor(model.indicatorColors[1]);
        x += drawText(canvas, String.format(Locale.CHINA, " MAPSY:%.3f ", maPsyList.get(model.pressedIndex)), x, y + height, paint);
        return height;
    }

    @Override
    @NonNull
    protected PSYParam createDefaultParam() {
        return new PSYParam();
    }
}
