/*
 * Computes the DMI lines PDI, MDI, ADX and ADXR for every bar in model.dataList into parallel
 * lists indexed like the data, then draws them as polylines plus a legend row. calculate rebuilds
 * all lists from scratch with sliding window sums; updateLast reuses stored TR, PDI and MDI values
 * to recompute just the last count bars, and falls back to calculate when too few earlier bars
 * exist. getRange, drawLines and drawLegend read the lists by bar index, so they need lists
 * computed for the current data. The constructor computes once when data is already present.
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
import kline.indicator.params.DMIParam;

/**
 * 趋向线: DMI
 * 计算方式: 1.绘制PDI线: 上升趋向线，即多头趋向线
 * (1)先计算出上升动向: 上升动向(+DM)=当日最高价-前一日最高价
 * 上升动向(+DM)<=0, +DM=0
 * 上升动向(+DM)>0, +DM=当日最高价-前一日最高价
 * (2)再计算窗口期的真实波幅(TR)
 * TR=∑(最高价-最低价,∣最高价-昨收∣,∣最低价-昨收∣)
 *
 * (3)计算出PDI(上升趋向线，即多头趋向线)
 * PDI=(+DM/TR)*100
 *
 *  绘制MDI线: 下降趋向线，即空头趋向线
 *
 * (1)先计算出下降方向: 下降方向(-DM)=前一日最低价-当日最低价
 * 下降方向(-DM)=<0, -DM=0
 * 下降方向(-DM)>0, -DM=前一日最低价-当日最低价
 *
 * (2)再计算窗口期的真实波幅(TR)
 * TR=∑(最高价-最低价,∣最高价-昨收∣,∣最低价-昨收∣)
 * (3)计算出MDI(下降趋向线，即空头趋向线)
 * MDI=(-DM/TR)*100
 *
 *  绘制ADX线:  趋向平均线，实际上是PDI线与MDI线的差价平均线
 * (1)计算指标DX(动向轨迹)，公式如下：
 * DX=(∣PDI值-MDI值∣/(PDI值+MDI值))*100
 * (2)对窗口期内的DX求平均，就得到了ADX。
 * ADX=(当日DX的和/窗口期)
 *
 * ADXR: ADX的平滑移动平均线
 * ADXR=(ADX+前N日ADX)/2
 */
public class DMIIndicator extends Indicator<DMIParam> {

    /**
     * Entry i holds the value for bar i; entry 0 is always 0 and early entries stay 0 until their
     * window fills.
     */
    private List<Double> pdiValues = new ArrayList<>();
    private List<Double> mdiValues = new ArrayList<>();
    private List<Double> adxValues = new ArrayList<>();
    private List<Double> adxrValues = new ArrayList<>();
    /**
     * Per-bar true range kept so the sliding sums can subtract the bar leaving the window and
     * updateLast can resume without rescanning.
     */
    private List<Double> trValues = new ArrayList<>();

    private Paint textPaint;

    @NonNull
    @Override
    protected DMIParam createDefaultParam() {
        return createParam();
    }

    DMIIndicator(@NonNull IndicatorGroup group, @NonNull DMIParam param) {
        super(group, param);

        if (!model.dataList.isEmpty()) calculate();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(model.gridRows);
    }

    @Override
    public void calculate() {
        pdiValues.clear();
        mdiValues.clear();
        adxValues.clear();
        adxrValues.clear();
        trValues.clear();
        if (model.dataList.isEmpty()) return;
        final int SIZE = model.dataList.size();
        KLineData start = model.dataList.get(0);
        double[] moves;
        // The first bar has no previous close, so its true range is just high minus low.
        trValues.add(start.getHigh() - start.getLow());
        double sumTR = trValues.get(0);
        double sumPDM = 0;
        double sumMDM = 0;
        double dxSum = 0;
        // Zeros for bar 0 keep every list aligned with dataList.
        pdiValues.add(0D);
        mdiValues.add(0D);
        adxValues.add(0D);
        adxrValues.add(0D);
        for (int i = 0x01; i < SIZE; i++) {
            KLineData now = model.dataList.get(i);
            moves = calcDirectionalMoves(model.dataList, i);
            // start is the previous bar, moved forward at the end of each pass, so its close
            // serves as the previous close.
            trValues.add(trueRange(now.getHigh(), now.getLow(), start.getClose()));
            sumPDM += moves[0];
            sumMDM += moves[1];
            sumTR += trValues.get(i);
            // After adding bar i the bar that has just left the window is taken out, so with
            // period 14 at i = 14 the zero moves of bar 0 and trValues[0] are removed and the sums
            // cover bars 1 to 14.
            if (i >= param.period) {
                moves = calcDirectionalMoves(model.dataList, i - param.period);
                sumPDM -= moves[0];
                sumMDM -= moves[1];
                sumTR -= trValues.get(i - param.period);
            }
            // 计算PDI MDI
            if (sumTR == 0) {
                pdiValues.add(0D);
                mdiValues.add(0D);
            } else {
                pdiValues.add(sumPDM/sumTR*100);
                mdiValues.add(sumMDM/sumTR*100);
            }
            // 计算ADX
            dxSum += calcDx(i);
            if (i >= param.smoothPeriod) {
                dxSum -= calcDx(i - param.smoothPeriod);
                adxValues.add(dxSum/param.smoothPeriod);
            } else {
                adxValues.add(0D);
            }
            // 计算ADXR
            if (i >= param.smoothPeriod*2) {
                // ADXR averages this ADX with the one smoothPeriod bars earlier, and is 0 until
                // both are past their warm-up.
                adxrValues.add((adxValues.get(i) + adxValues.get(i - param.smoothPeriod))/2);
            } else {
                adxrValues.add(0D);
            }
            start = now;
        }
    }

    @Override
    public void recalculate(int start) {
        calculate();
    }

    @Override
    public void updateLast(int count) {
        final int SIZE = model.dataList.size();
        // SUM_INIT_INDEX is the first bar to recompute; for example SIZE 100, count 1 and period
        // 14 rebuild the sums from bars 85 to 98 and then recompute bar 99 alone.
        final int SUM_INIT_INDEX = SIZE - count;
        if (SUM_INIT_INDEX < Math.max(param.period, param.smoothPeriod)) {
            calculate();
            return;
        }
        // 先更新TR PDI MDI
        KLineData start = model.dataList.get(SUM_INIT_INDEX - 1);
        double[] moves;
        double sumTR = 0;
        double sumPDM = 0;
        double sumMDM = 0;
        // Recomputes moves and reuses stored TR for the period bars before the first updated bar
        // to restore the window sums.
        for (int i = SUM_INIT_INDEX - param.period; i < SUM_INIT_INDEX; i++) {
            moves = calcDirectionalMoves(model.dataList, i);
            sumPDM += moves[0];
            sumMDM += moves[1];
            sumTR += trValues.get(i);
        }
        for (int i = SUM_INIT_INDEX; i < SIZE; i++) {
            KLineData now = model.dataList.get(i);
            moves = calcDirectionalMoves(model.dataList, i);
            final double NOW_TR = trueRange(now.getHigh(), now.getLow(), start.getClose());
            final double NOW_PDM = sumPDM + moves[0];
            final double NOW_MDM = sumMDM + moves[1];
            // Removes the bar leaving the window from the sums that already include bar i.
            moves = calcDirectionalMoves(model.dataList, i - param.period);
            sumPDM = NOW_PDM - moves[0];
            sumMDM = NOW_MDM - moves[1];
            sumTR = sumTR + NOW_TR - trValues.get(i - param.period);
            final double PDI, MDI;
            if (sumTR == 0) {
                PDI = 0;
                MDI = 0;
            } else {
                PDI = sumPDM / sumTR*100;
                MDI = sumMDM / sumTR*100;
            }

            // 更新PDI MDI
            if (i >= pdiValues.size()) {
                trValues.add(NOW_TR);
                pdiValues.add(PDI);
                mdiValues.add(MDI);
            } else {
                trValues.set(i, NOW_TR);
                pdiValues.set(i, PDI);
                mdiValues.set(i, MDI);
            }
            start = now;
        }
        // 再更新ADX和ADXR
        double dxSum = 0;
        // Runs after the PDI and MDI pass because calcDx reads the values it just wrote; the DX
        // sum starts from the smoothPeriod bars before the first updated bar.
        for (int i = SUM_INIT_INDEX - param.smoothPeriod; i < SUM_INIT_INDEX; i++)
            dxSum += calcDx(i);
        for (int i = SUM_INIT_INDEX; i < SIZE; i++) {
            dxSum = dxSum + calcDx(i)
                    - calcDx(i - param.smoothPeriod);
            final double ADX = dxSum / param.smoothPeriod;
            // The earlier ADX comes from adxValues, which may already hold a value rewritten
            // earlier in this loop.
            final double ADXR = (i >= param.smoothPeriod*2) ?
                    (adxValues.get(i - param.smoothPeriod) + ADX)/2 : 0;
            if (i >= adxValues.size()) {
                adxValues.add(ADX);
                adxrValues.add(ADXR);
            } else {
                adxValues.set(i, ADX);
                adxrValues.set(i, ADXR);
            }
        }
    }

    @Override
    public void getRange(double[] range) {
        // Every series widens the range across the visible bars, including any leading zeros.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            range[0] = Math.min(range[0], pdiValues.get(i));
            range[0] = Math.min(range[0], mdiValues.get(i));
            range[0] = Math.min(range[0], adxValues.get(i));
            range[0] = Math.min(range[0], adxrValues.get(i));
            range[1] = Math.max(range[1], pdiValues.get(i));
            range[1] = Math.max(range[1], mdiValues.get(i));
            range[1] = Math.max(range[1], adxValues.get(i));
            range[1] = Math.max(range[1], adxrValues.get(i));
        }
    }

    @Override
    public void drawLines(Canvas canvas) {
        // Each segment joins bar i-1 to bar i, so the loop starts one bar into the window;
        // textPaint doubles as the stroke paint.
        for (int i = model.startIndex + 0x01; i < model.startIndex + model.drawCount; i++) {
            // 绘制PDI
            textPaint.setColor(model.indicatorColors[0x00]);
            canvas.drawLine(model.getCandleX(i - 0x01, 0),
                    group.toY(pdiValues.get(i - 0x01)),
                    model.getCandleX(i, 0),
                    group.toY(pdiValues.get(i)), textPaint);
            // 绘制MDI
            textPaint.setColor(model.indicatorColors[0x01]);
            canvas.drawLine(model.getCandleX(i - 0x01, 0),
                    group.toY(mdiValues.get(i - 0x01)),
                    model.getCandleX(i, 0),
                    group.toY(mdiValues.get(i)), textPaint);
            // 绘制ADX
            if (i >= param.smoothPeriod) {
                textPaint.setColor(model.indicatorColors[0x02]);
                canvas.drawLine(model.getCandleX(i - 0x01, 0),
                        group.toY(adxValues.get(i - 0x01)),
                        model.getCandleX(i, 0),
                        group.toY(adxValues.get(i)), textPaint);
            }
            // 绘制ADXR
            if (i >= param.smoothPeriod*2) {
                textPaint.setColor(model.indicatorColors[0x03]);
                canvas.drawLine(model.getCandleX(i - 0x01, 0),
                        group.toY(adxrValues.get(i - 0x01)),
                        model.getCandleX(i, 0),
                        group.toY(adxrValues.get(i)), textPaint);
            }
        }
    }

    @Override
    public void drawMain(Canvas canvas) {

    }

    @Override
    public float drawLegend(Canvas canvas, float startX, float startY) {
        final float TEXT_HEIGHT = textPaint.descent() - textPaint.ascent();

        textPaint.setColor(model.axisWidth);
        // The header shows both periods, and each value is taken at model.pressedIndex with three
        // decimals.
        String value = String.format(Locale.CHINA, "DMI(%d,%d) ", param.period, param.smoothPeriod);
        float offsetX = startX + drawText(canvas, value, startX, startY + TEXT_HEIGHT, textPaint);

        textPaint.setColor(model.indicatorColors[0]);
        value = String.format(Locale.CHINA, " PDI:%.3f ", pdiValues.get(model.pressedIndex));
        offsetX += drawText(canvas, value, offsetX, startY + TEXT_HEIGHT, textPaint);

        textPaint.setColor(model.indicatorColors[1]);
        value = String.format(Locale.CHINA, " MDI:%.3f ", mdiValues.get(model.pressedIndex));
        offsetX += drawText(canvas, value, offsetX, startY + TEXT_HEIGHT, textPaint);

        textPaint.setColor(model.indicatorColors[2]);
        value = String.format(Locale.CHINA, " ADX:%.3f ", adxValues.get(model.pressedIndex));
        offsetX += drawText(canvas, value, offsetX, startY + TEXT_HEIGHT, textPaint);

        textPaint.setColor(model.indicatorColors[3]);
        value = String.format(Locale.CHINA, " ADXR:%.3f ", adxrValues.get(model.pressedIndex));
        offsetX += drawText(canvas, value, offsetX, startY + TEXT_HEIGHT, textPaint);

        return TEXT_HEIGHT;
    }

    private double calcDx(int index) {
        // For example PDI 30 and MDI 10 give 20 / 40 * 100 = 50; when both are 0 the division
        // yields NaN, which maps to 0.
        double PDI = Math.abs(pdiValues.get(index) - mdiValues.get(index))
                / (pdiValues.get(index) + mdiValues.get(index));
        return Double.isNaN(PDI) ? 0 : PDI*100;
    }

    private double[] calcDirectionalMoves(List<KLineData> data, int index) {
        // Returns {+DM, -DM}; bar 0 has no previous bar and contributes zero moves.
        if (index < 0x01) return new double[]{0, 0};
        KLineData prev = data.get(index - 0x01);
        KLineData now = data.get(index);
        double[] moves = {now.getHigh() - prev.getHigh(), prev.getLow() - now.getLow()};
        // Only the larger positive move is kept, so prev high 10, low 9 and now high 10.5, low 8.8
        // give {0.5, 0}, and equal moves zero both.
        if (moves[0] < 0 || moves[0] <= moves[1]) moves[0] = 0;
        if (moves[1] < 0 || moves[1] <= now.getHigh() - prev.getHigh()) moves[1] = 0;
        return moves;
    }

    private static double trueRange(double high, double low, double preClose) {
        // The largest of the bar span and both gaps from the previous close, e.g. high 11, low 10,
        // previous close 12 give max(1, 1, 2) = 2.
        return Math.max(high - low,
                Math.max(Math.abs(high - preClose),
                        Math.abs(low - preClose)));
    }

    @NonNull
    protected DMIParam createParam() {
        return new DMIParam();
    }
}
