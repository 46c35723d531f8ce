/*
 * Draws the price panel of a K-line chart: each visible bar as a candle, labels at the lowest low
 * and highest high in view, a legend row with change and amplitude for the pressed bar, and a
 * dashed marker with a price tag for the last bar's close. getRange scans the window of
 * model.drawCount bars from model.startIndex and stores minPrice and maxPrice, which drawLines
 * then matches against bar lows and highs, so getRange must run before drawLines for the labels to
 * fit the current view. The calculation hooks do nothing because candles are drawn straight from
 * the bar data.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

import kline.Ext;
import kline.IndicatorGroup;
import kline.KLineData;
import kline.Utils;
import kline.indicator.params.CandleParam;

/**
 * K线蜡烛图
 */
public class CandleIndicator extends Indicator<CandleParam> {

    /**
     * Used only by drawExtra, which sets its dash, stroke, style, color and alpha on every call;
     * center text alignment is set once in the constructor.
     */
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch path, reset or overwritten on every drawExtra call so no earlier geometry carries
     * over.
     */
    private Path markerPath = new Path();
    /**
     * Tag outline built once in the constructor with its arrow tip at the origin; drawExtra copies
     * it and offsets it to the marker position.
     */
    private Path tagPath = new Path();
    final private float tagArrowWidth = Ext.dpToPx(6);
    final private float tagHeight = Ext.dpToPx(15);
    /**
     * Unscaled extremes of the visible window written by getRange and compared for exact equality
     * in drawLines.
     */
    private double minPrice;
    private double maxPrice;

    private final Paint risingPaint;
    private final Paint fallingPaint;
    private final Paint textPaint;

    @NonNull
    @Override
    protected CandleParam createDefaultParam() {
        return createParam();
    }

    CandleIndicator(@NonNull IndicatorGroup group, CandleParam param) {
        super(group, param);

        risingPaint = new Paint();
        risingPaint.setColor(model.leftPadding);
        risingPaint.setStyle(Paint.Style.FILL);

        // The copy keeps the fill style, so the two paints differ only in color.
        fallingPaint = new Paint(risingPaint);
        fallingPaint.setColor(model.rightPadding);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(model.axisWidth);
        textPaint.setTextSize(model.gridRows);

        // 初始化TagPath
        tagPath.rLineTo(tagArrowWidth, -tagHeight/2);
        // The outline runs from the tip up by half tagHeight, across, down by the full tagHeight,
        // back and closes to the tip, giving a left-pointing tag whose total width is
        // model.visibleCount minus 0.2 tagArrowWidth.
        tagPath.rLineTo(model.visibleCount - tagArrowWidth*1.2f, 0);
        tagPath.rLineTo(0, tagHeight);
        tagPath.rLineTo(-model.visibleCount + tagArrowWidth*1.2f, 0);
        tagPath.close();

        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setTextSize(model.bottomPadding);
    }

    @NonNull
    protected CandleParam createParam() {
        return new CandleParam();
    }

    @Override
    public void recalculate(int start) {
        // donothing
    }

    @Override
    public void updateLast(int count) {
        // donothing
    }

    @Override
    public void calculate() {
        // donothing
    }

    @Override
    public void getRange(double[] range) {
        // Integer extremes act as start values; with drawCount 0 the loop is skipped and these
        // values leave range unchanged.
        minPrice = Integer.MAX_VALUE;
        maxPrice = Integer.MIN_VALUE;
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            KLineData data = model.dataList.get(i);
            minPrice = Math.min(minPrice, data.getLow());
            maxPrice = Math.max(maxPrice, data.getHigh());
        }
        // The range is only widened, never narrowed; for example lows 10.2 and 10.5 with highs
        // 11.0 and 11.3 at scale 1 make sure the range covers 10.2 to 11.3.
        range[0] = Math.min(range[0], minPrice*model.scale);
        range[1] = Math.max(range[1], maxPrice*model.scale);
    }

    @Override
    public void drawMain(Canvas canvas) {
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            KLineData data = model.dataList.get(i);
            // 影线
            canvas.drawLine(model.getCandleX(i, 0),
                    group.toYValue(data.getHigh()),
                    model.getCandleX(i, 0),
                    group.toYValue(data.getLow()),
                    data.getClose() > data.getOpen() ? risingPaint : fallingPaint);
            // A bar with equal open and close gets a horizontal stroke, since a rectangle of zero
            // height would draw nothing.
            if (data.getOpen() != data.getClose()) {
                // The body spans open to close between the candle's left and right edges,
                // getCandleX with offsets -1 and 1.
                canvas.drawRect(model.getCandleX(i, -1),
                        group.toYValue(Math.max(data.getOpen(), data.getClose())),
                        model.getCandleX(i, 1),
                        group.toYValue(Math.min(data.getOpen(), data.getClose())),
                        data.getClose() > data.getOpen() ? risingPaint : fallingPaint);
            } else {
                canvas.drawLine(model.getCandleX(i, -1),
                        group.toYValue(data.getClose()),
                        model.getCandleX(i, 1),
                        group.toYValue(data.getClose()),
                        fallingPaint);
            }
        }
    }

    @Override
    public int getPaddingTop() {
        return 3;
    }

    @Override
    public void drawLines(Canvas canvas) {
        // 绘制最大值和最小值
        // 0x01: 最小值已绘制, 0x02: 最大值已绘制
        int drawCount = 0;
        // Bit 0x01 or 0x02 is set on the first bar matching each extreme, so when several bars
        // share the lowest low or highest high only the earliest is labeled.
        textPaint.setColor(model.textPadding);
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            KLineData data = model.dataList.get(i);
            if ((drawCount & 0x01) == 0) {
                if (data.getLow() == minPrice) {
                    drawCount |= 0x01;
                    // Bars past the middle of the window get right-aligned text ending in an arrow
                    // at the candle; for example startIndex 100, drawCount 60 and bar 131 give
                    // offset 31 > 30, so the label extends to the left.
                    boolean right = (i - model.startIndex) > (model.drawCount/2);
                    textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    // Taking off half the descent and half the (negative) ascent centers the text
                    // vertically on the price's y.
                    int y = (int)(group.toYValue(data.getLow())
                            - textPaint.descent()/2f
                            - textPaint.ascent()/2f);
                    canvas.drawText(String.format(right ? " %s → " : " ← %s ",
                            model.scale == 1 ?
                                    Utils.formatDecimal(minPrice) :
                                    Utils.formatPrice(minPrice*model.scale)),
                            model.getCandleX(i, 0), y, textPaint);
                }
            }
            if ((drawCount & 0x02) == 0) {
                if (data.getHigh() == maxPrice) {
                    drawCount |= 0x02;
                    boolean right = (i - model.startIndex) > (model.drawCount/2);
                    textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    int y = (int)(group.toYValue(data.getHigh())
                            - textPaint.descent()/2f
                            - textPaint.ascent()/2f);
                    canvas.drawText(String.format(right ? " %s → " : " ← %s ",
                            model.scale == 1 ?
                            Utils.formatDecimal(maxPrice) :
                            Utils.formatPrice(maxPrice*model.scale)),
                            model.getCandleX(i, 0), y, textPaint);
                }
            }
        }
        // Restores the color that drawLegend expects as its default text color.
        textPaint.setColor(model.axisWidth);
    }

    @Override
    public float drawLegend(Canvas canvas, float startX, float startY) {
        final float TEXT_HEIGHT = textPaint.descent() - textPaint.ascent();

        // 绘制涨幅(跌幅) 振幅
        KLineData presentData = model.dataList.get(model.pressedIndex);
        // Change is measured from the previous bar's close, or from the bar's own open when the
        // pressed bar is the first in the list.
        final double LAST_PRICE = model.pressedIndex == 0
                ? presentData.getOpen()
                : model.dataList.get(model.pressedIndex - 1).getClose();

        float offsetX = startX;
        textPaint.setTextAlign(Paint.Align.LEFT);
        // startY moves down one text height because text is drawn at its baseline; the returned
        // height is the row the legend used.
        startY += TEXT_HEIGHT;

        if (!TextUtils.isEmpty(model.label)) {
            // The label uses the text size from model.topPadding and the size is reset to
            // model.gridRows so the figures that follow stay at normal size.
            textPaint.setTextSize(model.topPadding);
            textPaint.setColor(model.axisHeight);
            offsetX += drawText(canvas, model.label, offsetX, startY, textPaint);
            textPaint.setTextSize(model.gridRows);
        }

        textPaint.setColor(model.axisWidth);
        offsetX += drawText(canvas, "涨幅: ", offsetX, startY, textPaint);
        // 涨幅
        double percent = (presentData.getClose() - LAST_PRICE) / LAST_PRICE * 100;
        if (percent > 0) {
            textPaint.setColor(model.leftPadding);
        } else if (percent < 0) {
            textPaint.setColor(model.rightPadding);
        }
        offsetX += drawText(canvas, String.format(Locale.getDefault(), "%+.2f%%", percent), offsetX, startY, textPaint);
        textPaint.setColor(model.axisWidth);

        // 振幅
        percent = (presentData.getHigh() - presentData.getLow()) / presentData.getLow() * 100;
        offsetX += drawText(canvas, String.format(Locale.getDefault(), "  振幅: %.2f%%", percent), offsetX, startY, textPaint);

        return TEXT_HEIGHT;
    }

    /**
     * 绘制最后一根的值显示
     */
    @Override
    public void drawExtra(Canvas canvas, float left, float top, float right, float bottom) {
        // Always uses the last bar in the whole list, not the last visible bar, and shows its
        // close after applying model.scale.
        KLineData data = model.dataList.get(model.dataList.size() - 1);
        final double PRICE = data.getClose()*model.scale;;
        linePaint.setColor(data.getClose() > data.getOpen() ? model.leftPadding : model.rightPadding);
        linePaint.setPathEffect(new DashPathEffect(new float[] {8f, 4f}, 0));
        linePaint.setStrokeWidth(1);
        linePaint.setStyle(Paint.Style.STROKE);

        final double MIN_VALUE = group.range[0];
        final double MAX_VALUE = group.range[1];
        final int RANGE = Utils.getSignificantExponent(
                MAX_VALUE - MIN_VALUE,
                (int)((bottom - top)/model.indexMax));
        // Decimal places come from the exponent returned by Utils.getSignificantExponent: an
        // exponent of -4 yields "%.4f", anything from -2 upward yields two decimals.
        final String FORMAT = "%." + ((RANGE < -2) ? -RANGE : 2) + "f";
        // 横向虚线
        float y = Math.min(bottom - tagHeight/2,
                Math.max(group.toY(MAX_VALUE), group.toY(PRICE)));
        markerPath.reset();
        markerPath.moveTo(0, y);
        markerPath.lineTo(left, y);
        canvas.drawPath(markerPath, linePaint);
        // 实际刻度
        markerPath.set(tagPath);
        // Moves the tag's arrow tip to the end of the dashed line at x = left.
        markerPath.offset(left, y);
        linePaint.setPathEffect(null);
        linePaint.setColor(model.scrollIndex);
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(markerPath, linePaint);
        // A 30-alpha overlay of the rising or falling color tints the tag fill drawn just before.
        linePaint.setColor(data.getClose() > data.getOpen() ? model.leftPadding : model.rightPadding);
        linePaint.setAlpha(30);
        canvas.drawPath(markerPath, linePaint);
        linePaint.setAlpha(255);
        linePaint.setTextSize(model.bottomPadding);

        float textY = y - linePaint.descent()/2f - linePaint.ascent()/2f;
        String targetText = String.format(Locale.CHINA, FORMAT, PRICE);
        // Text that would be as wide as the tag falls back to a 7sp size.
        if (linePaint.measureText(targetText) >= model.visibleCount)
            linePaint.setTextSize(Ext.spToPx(7));
        // With center alignment the text is centered 5 pixels right of the tag's midpoint;
        // Locale.CHINA keeps a dot as the decimal separator.
        canvas.drawText(targetText,
                        left + model.visibleCount/2f + 5,
                        textY,
                        linePaint);
    }
}
