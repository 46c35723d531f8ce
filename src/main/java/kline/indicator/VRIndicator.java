/*
 * Computes the VR volume ratio over param.period candles and its param.maPeriod simple average,
 * then draws both as lines with a legend. splitVolume assigns each candle's volume to up, down or
 * flat by comparing its close with the previous close, and av, bv and cv are sliding sums of those
 * parts. vrValues and maVrValues are indexed like model.dataList, with index 0 fixed at 0.
 * calculate rebuilds both lists, updateLast rebuilds only the tail from changedIndex, and
 * getRange, drawLines and drawLegend read them.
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
import kline.indicator.params.VRParam;

/**
 * VR（成交量比率）是利用成交量变化来衡量市场买卖气势的技术指标，
 * 用以测量股价上升日成交量与股价下降日成交量之间的比率。
 * VR=（N日内股价上涨时成交量+1/2股价不涨不跌时成交量）/（N日内股价下跌时成交量+1/2股价不涨不跌时成交量）×100
 * <p>
 * VRMA 是 VR 的简单移动平均线
 */
public class VRIndicator extends Indicator<VRParam> {

    private List<Double> vrValues = new ArrayList<>();
    private List<Double> maVrValues = new ArrayList<>();
    private Paint textPaint;

    VRIndicator(@NonNull IndicatorGroup indicatorGroup, @NonNull VRParam param) {
        super(indicatorGroup, param);

        if (!model.dataList.isEmpty()) {
            calculate();
        }

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(model.gridRows);
    }

    @Override
    @NonNull
    protected VRParam createDefaultParam() {
        return createVrParam();
    }

    @Override
    public void calculate() {
        vrValues.clear();
        maVrValues.clear();

        if (model.dataList.isEmpty()) {
            return;
        }

        int dataSize = model.dataList.size();
        // VR 周期
        int period = param.period;

        KLineData first = model.dataList.get(0);
        double av = 0;
        double bv = 0;
        double cv = 0;
        // Index 0 has no previous close to compare with, so both series start at 0 and the loop
        // begins at 1.
        vrValues.add(0.0);
        maVrValues.add(0.0);
        double volume[];
        for (int i = 1; i < dataSize; i++) {
            volume = splitVolume(i);
            av += volume[0];
            bv += volume[1];
            cv += volume[2];
            // Once i passes period, candle i - period leaves the window, keeping sums over the
            // last period candles; with period 26, i = 27 removes candle 1 and leaves 2..27.
            if (i > period) {
                volume = splitVolume(i - period);
                av -= volume[0];
                bv -= volume[1];
                cv -= volume[2];
            }
            double vr = 0.0;
            // VR = (up + half flat) / (down + half flat) * 100, kept at 0 when the denominator
            // would be zero; av 300, bv 100, cv 200 gives (300+100)/(100+100)*100 = 200.
            if (bv != 0 || cv != 0) {
                vr = ((av + 0.5 * cv) / (bv + 0.5 * cv)) * 100;
            }
            vrValues.add(vr);
            // calcMaVr reads vrValues up to i, so the VR for i must be added before it.
            maVrValues.add(calcMaVr(i));
        }
    }

    @Override
    public void recalculate(int changedPosition) {
        calculate();
    }

    @Override
    public void updateLast(int changedPosition) {
        int dataSize = model.dataList.size();
        int changedIndex = dataSize - changedPosition;

        // VR 周期
        int period = param.period;

        // Close to the start everything is recomputed. Otherwise the sums are rebuilt from the
        // period candles before changedIndex and slid forward as in calculate; changedIndex >
        // period keeps splitVolume's index at 1 or more.
        if (changedIndex <= period) {
            calculate();
        } else {
            // When data has grown, one placeholder 0 is appended to each list; the loop below sets
            // existing entries and appends any index past the end.
            if (vrValues.size() < dataSize) {
                vrValues.add(0.0);
                maVrValues.add(0.0);
            }
            double volume[];
            double av = 0;
            double bv = 0;
            double cv = 0;
            for (int i = changedIndex - period; i < changedIndex; i++) {
                volume = splitVolume(i);
                av += volume[0];
                bv += volume[1];
                cv += volume[2];
            }
            for (int i = changedIndex; i < dataSize; i++) {
                volume = splitVolume(i);
                av += volume[0];
                bv += volume[1];
                cv += volume[2];
                volume = splitVolume(i - period);
                av -= volume[0];
                bv -= volume[1];
                cv -= volume[2];
                double vr = 0.0;
                if (bv != 0 || cv != 0) {
                    vr = ((av + 0.5 * cv) / (bv + 0.5 * cv)) * 100;
                }
                if (i >= vrValues.size()) {
                    vrValues.add(vr);
                } else {
                    vrValues.set(i, vr);
                }

                vr = calcMaVr(i);
                if (i >= maVrValues.size()) {
                    maVrValues.add(vr);
                } else {
                    maVrValues.set(i, vr);
                }
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        for (int x = model.startIndex; x < model.startIndex + model.drawCount; x++) {
            // VR counts toward the range from index period - 1, and the average from period +
            // maPeriod - 2.
            if (x >= param.period - 1) {
                range[0] = Math.min(range[0], vrValues.get(x));
                range[1] = Math.max(range[1], vrValues.get(x));
            }
            if (x >= param.period + param.maPeriod - 1 - 1) {
                range[0] = Math.min(range[0], maVrValues.get(x));
                range[1] = Math.max(range[1], maVrValues.get(x));
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
    }

    @Override
    public void drawLines(Canvas canvas) {
        for (int x = model.startIndex + 1; x < model.startIndex + model.drawCount; x++) {
            // Segments start once x reaches period for VR and period + maPeriod - 1 for MAVR,
            // using colors 0 and 1 of model.indicatorColors.
            if (x >= param.period) {
                textPaint.setColor(model.indicatorColors[0]);
                canvas.drawLine(model.getCandleX(x - 1, 0),
                        group.getY(vrValues.get(x - 1)),
                        model.getCandleX(x, 0),
                        group.getY(vrValues.get(x)),
                        textPaint);
            }
            if (x >= param.period + param.maPeriod - 1) {
                textPaint.setColor(model.indicatorColors[1]);
                canvas.drawLine(model.getCandleX(x - 1, 0),
                        group.getY(maVrValues.get(x - 1)),
                        model.getCandleX(x, 0),
                        group.getY(maVrValues.get(x)),
                        textPaint);
            }
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float left, float top) {
        float height = textPaint.descent() - textPaint.ascent();
        textPaint.setColor(model.axisWidth);
        // The header, VR and MAVR are laid out left to right on one line, each starting where the
        // last one ended by the length drawText returns; the result is one line height.
        String text = String.format(Locale.CHINA, "VR(%d,%d) ", param.period, param.maPeriod);
        float y = top + height;
        float len = drawText(canvas, text, left, y, textPaint);
        left += len;
        textPaint.setColor(model.indicatorColors[0]);
        len = drawText(canvas, String.format(Locale.CHINA, " VR:%.3f ", vrValues.get(model.pressedIndex)), left, y, textPaint);
        left += len;
        textPaint.setColor(model.indicatorColors[1]);
        drawText(canvas, String.format(Locale.CHINA, " MAVR:%.3f ", maVrValues.get(model.pressedIndex)), left, y, textPaint);
        return height;
    }

    @NonNull
    protected VRParam createVrParam() {
        return new VRParam();
    }

    private double calcMaVr(int index) {
        double maVr = 0.0;
        // The result is 0 until index exceeds maPeriod + 1, then the mean of the last maPeriod VR
        // values ending at index; maPeriod 6 at index 10 averages vrValues[5..10].
        if (index <= param.maPeriod + 1) {
            return maVr;
        }
        for (int i = index - param.maPeriod + 1; i <= index; i++) {
            maVr += vrValues.get(i);
        }
        maVr /= param.maPeriod;
        return maVr;
    }

    private double[] splitVolume(int index) {
        // Compares with the previous close, so index must be at least 1; the whole volume goes
        // into slot 0 (rise), 1 (fall) or 2 (unchanged).
        double diff = model.dataList.get(index).getClose() - model.dataList.get(index - 1).getClose();
        double volume = model.dataList.get(index).getVolume();
        if (diff > 0) { // 上涨
            return new double[]{volume, 0, 0};
        } else if (diff < 0) { // 下跌
            return new double[]{0, volume, 0};
        } else { // 不涨不跌
            return new double[]{0, 0, volume};
        }
    }
}
