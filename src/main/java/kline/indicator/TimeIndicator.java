/*
 * Draws the closing price as a plain line, a legend with the pressed bar's change and amplitude,
 * and a dashed guide with a price tag at the latest close. getRange widens the range over the
 * visible closes with no extra margin. drawMain joins consecutive visible closes with segments.
 * drawLegend and drawExtra compute what they show directly from model.dataList, so the calculation
 * hooks and drawLines do nothing. Colors depend on direction: model.leftPadding marks a rise and
 * model.rightPadding a fall, with a zero change handled differently in the legend and the tag.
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
import kline.indicator.params.TimeParam;

public class TimeIndicator extends Indicator<TimeParam> {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path guidePath = new Path();
    private final Path tagPath = new Path();
    private final float tagInset = Ext.dpToPx(6);
    private final float tagHeight = Ext.dpToPx(15);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TimeIndicator(@NonNull IndicatorGroup group, TimeParam param) {
        super(group, param);
        linePaint.setStrokeWidth(2);
        // This paint also draws the legend text, at a default size from model.gridRows.
        linePaint.setTextSize(model.gridRows);
        // Arrow-tag outline around the origin; with tagInset 12 and model.visibleCount 100 the tip
        // is at x 0 and the body spans x 12 to 97.6.
        tagPath.rLineTo(tagInset, -tagHeight / 2);
        tagPath.rLineTo(model.visibleCount - tagInset * 1.2f, 0);
        tagPath.rLineTo(0, tagHeight);
        tagPath.rLineTo(-model.visibleCount + tagInset * 1.2f, 0);
        tagPath.close();

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(model.bottomPadding);
    }

    @Override
    public void getRange(double[] range) {
        // Widens the caller's range in place over the visible closes, scaled by model.scale; no
        // margin is added.
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            KLineData kLineData = model.dataList.get(i);
            range[0] = Math.min(range[0], kLineData.getClose() * model.scale);
            range[1] = Math.max(range[1], kLineData.getClose() * model.scale);
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
        linePaint.setColor(model.axisWidth);
        // Each segment joins bar i-1 to bar i, so a window of one bar draws nothing.
        for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
            canvas.drawLine(model.getCandleX(i - 1, 0), group.yOfPrice(model.dataList.get(i - 1).getClose()),
                    model.getCandleX(i, 0), group.yOfPrice(model.dataList.get(i).getClose()), linePaint);
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        float bottom = linePaint.descent() - linePaint.ascent();
        KLineData kLineData = model.dataList.get(model.pressedIndex);
        // The change is measured against the previous bar's close, or the bar's own open for the
        // first bar: a previous close of 10 and a close of 10.5 give +5.00.
        double rate = (kLineData.getClose() - (model.pressedIndex == 0 ? kLineData.getOpen() : model.dataList.get(model.pressedIndex - 1).getClose())) /
                (model.pressedIndex == 0 ? kLineData.getOpen() : model.dataList.get(model.pressedIndex - 1).getClose()) * 100;
        linePaint.setTextAlign(Paint.Align.LEFT);
        // The optional label uses the model.topPadding size, then the size is restored so the
        // following text uses model.gridRows.
        if (!TextUtils.isEmpty(model.label)) {
            linePaint.setTextSize(model.topPadding);
            linePaint.setColor(model.axisHeight);
            x += drawText(canvas, model.label, x, y + bottom, linePaint);
            linePaint.setTextSize(model.gridRows);
        }
        linePaint.setColor(model.axisWidth);
        // drawText's result moves the x position past each piece so the next one follows it.
        float sx = x + drawText(canvas, "涨幅: ", x, y + bottom, linePaint);
        // A zero change keeps the model.axisWidth color set just above.
        if (rate > 0) {
            linePaint.setColor(model.leftPadding);
        } else if (rate < 0) {
            linePaint.setColor(model.rightPadding);
        }
        sx += drawText(canvas, String.format(Locale.getDefault(), "%+.2f%%", rate), sx, y + bottom, linePaint);
        linePaint.setColor(model.axisWidth);
        // Amplitude is the bar's high-low span relative to its low: a high of 11 and a low of 10
        // give 10.00%.
        drawText(canvas, String.format(Locale.getDefault(), "  振幅: %.2f%%", (kLineData.getHigh() - kLineData.getLow()) / kLineData.getLow() * 100), sx, y + bottom, linePaint);

        // Returned as this legend row's height.
        return bottom;
    }

    @Override
    public void drawExtra(Canvas canvas, float left, float top, float width, float height) {
        // Uses the last bar of the whole list, so the tag tracks the latest close even when
        // scrolled back.
        KLineData last = model.dataList.get(model.dataList.size() - 1);
        double lastClosePrice = last.getClose() * model.scale;
        // Only a close above its open takes model.leftPadding; an equal or lower close takes
        // model.rightPadding.
        textPaint.setColor(last.getClose() > last.getOpen() ? model.leftPadding : model.rightPadding);
        textPaint.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));
        textPaint.setStrokeWidth(1f);
        textPaint.setStyle(Paint.Style.STROKE);
        double maxPrice = group.yRange[1];
        double minPrice = group.yRange[0];
        int unitDigit = Utils.getSignificantExponent(maxPrice - minPrice, (int) ((height - top) / model.indexMax));
        // Exponents below -2 keep that many decimals, otherwise 2: -3 gives %.3f, 0 gives %.2f.
        int keepDigit = unitDigit < -2 ? -unitDigit : 2;
        String priceUnit = "%." + keepDigit + "f";

        // Keeps the tag no higher than the y of the range top and its lower half above height.
        float lastCloseY = Math.min(height - tagHeight / 2, Math.max(group.yOf(maxPrice), group.yOf(lastClosePrice)));
        guidePath.reset();
        guidePath.moveTo(0, lastCloseY);
        guidePath.lineTo(left, lastCloseY);
        canvas.drawPath(guidePath, textPaint);

        // Moves a copy of the tag template so its tip meets the dashed guide at x = left.
        guidePath.set(tagPath);
        guidePath.offset(left, lastCloseY);
        textPaint.setPathEffect(null);
        // An opaque fill in model.scrollIndex comes first, then the direction color at alpha 30
        // tints it.
        textPaint.setColor(model.scrollIndex);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(guidePath, textPaint);
        textPaint.setColor(last.getClose() > last.getOpen() ? model.leftPadding : model.rightPadding);
        textPaint.setAlpha(30);
        canvas.drawPath(guidePath, textPaint);

        textPaint.setAlpha(0xff);
        // Restored each call because an earlier call may have shrunk the size to fit.
        textPaint.setTextSize(model.bottomPadding);
        float lastY = lastCloseY - textPaint.descent() / 2 - textPaint.ascent() / 2;
        String priceText = String.format(Locale.CHINA, priceUnit, lastClosePrice);
        // Text as wide as the tag allowance or wider drops to 7sp; the baseline keeps the earlier
        // size.
        if (textPaint.measureText(priceText) >= model.visibleCount) {
            textPaint.setTextSize(Ext.spToPx(7));
        }
        canvas.drawText(priceText, left + model.visibleCount / 2f + 5, lastY, textPaint);
    }

    @NonNull
    @Override
    protected TimeParam createDefaultParam() {
        return newTimeParam();
    }

    @NonNull
    protected TimeParam newTimeParam() {
        return new TimeParam();
    }

    @Override
    public int getPaddingTop() {
        return 3;
    }

    /**
     * No series is kept; the drawing methods read model.dataList on demand.
     */
    @Override
    public void calculate() {
    }

    @Override
    public void recalculate(int modifiedIndex) {
    }

    @Override
    public void updateLast(int latest) {

    }

    @Override
    public void drawLines(Canvas canvas) {
    }
}
