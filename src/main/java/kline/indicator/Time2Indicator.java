/*
 * Draws the closing price as a line over a gradient-filled area, plus a dashed guide and an
 * arrow-shaped price tag at the latest close. getRange widens the range over the visible closes
 * and lowers its floor. getRangeExtra then turns the final range into the gradient that drawMain
 * fills with, so it must run before drawMain for the fill to match the current scale. drawExtra
 * places the tag at x = left and sizes its text to fit. No series is stored, so the calculation
 * hooks and drawLines do nothing and drawLegend reserves no height.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.util.Locale;

import kline.Ext;
import kline.IndicatorGroup;
import kline.KLineData;
import kline.Utils;
import kline.indicator.params.Time2Param;

public class Time2Indicator extends Indicator<Time2Param> {
    private final Path linePath = new Path();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path guidePath = new Path();
    private final Path tagPath = new Path();
    /**
     * Tag geometry in pixels, converted from dp once per instance.
     */
    private final float tagInset = Ext.dpToPx(6);
    private final float tagHeight = Ext.dpToPx(15);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt by getRangeExtra from the current y range; null until that has run.
     */
    private Shader gradient;

    Time2Indicator(@NonNull IndicatorGroup group, Time2Param param) {
        super(group, param);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(0xFF4798EE);
        // The outline is built around the origin and offset later; with tagInset 12 and
        // model.visibleCount 100, the tip is at x 0 and the body spans x 12 to 97.6, tagHeight
        // tall and centred on y 0.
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
        for (int i = model.startIndex; i < model.startIndex + model.drawCount; i++) {
            KLineData kLineData = model.dataList.get(i);
            range[0] = Math.min(range[0], kLineData.getClose() * model.scale);
            range[1] = Math.max(range[1], kLineData.getClose() * model.scale);
        }
        // Lowering the floor by 20% of the span leaves room below the line for the fill: closes
        // from 10 to 20 give a range of 8 to 20.
        range[0] -= (range[1] - range[0]) * 0.2f;
    }

    @Override
    public void getRangeExtra(double[] range) {
        // Spans from the y of the range top to the y of its bottom, fading from translucent blue
        // to fully transparent.
        gradient = new LinearGradient(0, group.yOf(range[1]), 0, group.yOf(range[0]), 0x4D4798EE, 0x00FFFFFF, Shader.TileMode.CLAMP);
    }

    @Override
    public void drawMain(Canvas canvas) {
        linePath.reset();
        // Needs at least one visible bar, since the path starts at the first visible close.
        linePath.moveTo(model.getCandleX(model.startIndex, 0), group.yOfPrice(model.dataList.get(model.startIndex).getClose()));
        for (int i = model.startIndex + 1; i < model.startIndex + model.drawCount; i++) {
            linePath.lineTo(model.getCandleX(i, 0), group.yOfPrice(model.dataList.get(i).getClose()));
        }
        // The outline is stroked while the path is still open, so the sides and base added next
        // are not outlined.
        linePaint.setShader(null);
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(linePath, linePaint);

        // Extending the same path down to the content bottom and closing it turns it into the area
        // under the line.
        linePath.lineTo(model.getCandleX(model.startIndex + model.drawCount - 1, 0), group.contentRect.bottom);
        linePath.lineTo(model.getCandleX(model.startIndex, 0), group.contentRect.bottom);
        linePath.close();
        linePaint.setShader(gradient);
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(linePath, linePaint);
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        // Returning 0 means this indicator takes no legend row.
        return 0;
    }

    @Override
    public void drawExtra(Canvas canvas, float left, float top, float width, float height) {
        // Uses the last bar of the whole list, not the last visible one, so the tag marks the
        // latest close even when scrolled back.
        KLineData last = model.dataList.get(model.dataList.size() - 1);
        double lastClosePrice = last.getClose() * model.scale;
        textPaint.setColor(0xFF4798EE);
        textPaint.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));
        textPaint.setStrokeWidth(1f);
        textPaint.setStyle(Paint.Style.STROKE);
        double maxPrice = group.yRange[1];
        double minPrice = group.yRange[0];
        int unitDigit = Utils.getSignificantExponent(maxPrice - minPrice, (int) ((height - top) / model.indexMax));
        // Exponents below -2 keep that many decimals and anything else keeps 2: -4 gives %.4f, -1
        // gives %.2f.
        int keepDigit = unitDigit < -2 ? -unitDigit : 2;
        String priceUnit = "%." + keepDigit + "f";

        // Clamped so the tag never sits above the y of the range top and its lower half stays
        // above height.
        float lastCloseY = Math.min(height - tagHeight / 2, Math.max(group.yOf(maxPrice), group.yOf(lastClosePrice)));
        guidePath.reset();
        guidePath.moveTo(0, lastCloseY);
        guidePath.lineTo(left, lastCloseY);
        canvas.drawPath(guidePath, textPaint);

        // Copies the tag template and moves its tip onto the guide line's end at x = left.
        guidePath.set(tagPath);
        guidePath.offset(left, lastCloseY);
        textPaint.setPathEffect(null);
        // The tag is filled twice: first opaquely in model.scrollIndex, then in the line color at
        // alpha 30 as a tint on top.
        textPaint.setColor(model.scrollIndex);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(guidePath, textPaint);
        textPaint.setColor(0xFF4798EE);
        textPaint.setAlpha(30);
        canvas.drawPath(guidePath, textPaint);

        textPaint.setAlpha(0xff);
        // Reset on each call because an earlier call may have shrunk the size.
        textPaint.setTextSize(model.bottomPadding);
        // Baseline that centres the text vertically on lastCloseY.
        float lastY = lastCloseY - textPaint.descent() / 2 - textPaint.ascent() / 2;
        String priceText = String.format(Locale.CHINA, priceUnit, lastClosePrice);
        // Text at least as wide as model.visibleCount drops to 7sp; the baseline was already
        // computed at the larger size.
        if (textPaint.measureText(priceText) >= model.visibleCount) {
            textPaint.setTextSize(Ext.spToPx(7));
        }
        // With centre alignment the text is centred at half of model.visibleCount from left, plus
        // 5 px.
        canvas.drawText(priceText, left + model.visibleCount / 2f + 5, lastY, textPaint);
    }

    @NonNull
    @Override
    protected Time2Param createDefaultParam() {
        return newTime2Param();
    }

    @NonNull
    protected Time2Param newTime2Param() {
        return new Time2Param();
    }

    @Override
    public int getPaddingTop() {
        return 1;
    }

    /**
     * Closes are read straight from model.dataList while drawing, so nothing is computed or
     * cached.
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
