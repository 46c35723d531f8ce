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
import kline.indicator.params.IndicatorParam;
import kline.indicator.params.TimeParam;

public class TimeIndicator extends Indicator {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path guidePath = new Path();
    private final Path tagPath = new Path();
    private final float tagInset = Ext.dpToPx(6);
    private final float tagHeight = Ext.dpToPx(15);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TimeIndicator(@NonNull IndicatorGroup group, TimeParam param) {
        super(group, param);
        linePaint.setStrokeWidth(2);
        linePaint.setTextSize(style.gridRows);
        tagPath.rLineTo(tagInset, -tagHeight / 2);
        tagPath.rLineTo(style.visibleCount - tagInset * 1.2f, 0);
        tagPath.rLineTo(0, tagHeight);
        tagPath.rLineTo(-style.visibleCount + tagInset * 1.2f, 0);
        tagPath.close();

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(style.bottomPadding);
    }

    @Override
    public void getRange(double[] range) {
        for (int i = style.startIndex; i < style.startIndex + style.drawCount; i++) {
            KLineData kLineData = style.dataList.get(i);
            range[0] = Math.min(range[0], kLineData.getClose() * style.scale);
            range[1] = Math.max(range[1], kLineData.getClose() * style.scale);
        }
    }

    @Override
    public void drawMain(Canvas canvas) {
        linePaint.setColor(style.axisWidth);
        for (int i = style.startIndex + 1; i < style.startIndex + style.drawCount; i++) {
            canvas.drawLine(style.getCandleX(i - 1, 0), group.yOfPrice(style.dataList.get(i - 1).getClose()),
                    style.getCandleX(i, 0), group.yOfPrice(style.dataList.get(i).getClose()), linePaint);
        }
    }

    @Override
    public float drawLegend(Canvas canvas, float x, float y) {
        float bottom = linePaint.descent() - linePaint.ascent();
        KLineData kLineData = style.dataList.get(style.pressedIndex);
        double rate = (kLineData.getClose() - (style.pressedIndex == 0 ? kLineData.getOpen() : style.dataList.get(style.pressedIndex - 1).getClose())) /
                (style.pressedIndex == 0 ? kLineData.getOpen() : style.dataList.get(style.pressedIndex - 1).getClose()) * 100;
        linePaint.setTextAlign(Paint.Align.LEFT);
        if (!TextUtils.isEmpty(style.label)) {
            linePaint.setTextSize(style.topPadding);
            linePaint.setColor(style.axisHeight);
            x += drawText(canvas, style.label, x, y + bottom, linePaint);
            linePaint.setTextSize(style.gridRows);
        }
        linePaint.setColor(style.axisWidth);
        float sx = x + drawText(canvas, "涨幅: ", x, y + bottom, linePaint);
        if (rate > 0) {
            linePaint.setColor(style.leftPadding);
        } else if (rate < 0) {
            linePaint.setColor(style.rightPadding);
        }
        sx += drawText(canvas, String.format(Locale.getDefault(), "%+.2f%%", rate), sx, y + bottom, linePaint);
        linePaint.setColor(style.axisWidth);
        drawText(canvas, String.format(Locale.getDefault(), "  振幅: %.2f%%", (kLineData.getHigh() - kLineData.getLow()) / kLineData.getLow() * 100), sx, y + bottom, linePaint);

        return bottom;
    }

    @Override
    public void drawExtra(Canvas canvas, float left, float top, float width, float height) {
        KLineData last = style.dataList.get(style.dataList.size() - 1);
        double lastClosePrice = last.getClose() * style.scale;
        textPaint.setColor(last.getClose() > last.getOpen() ? style.leftPadding : style.rightPadding);
        textPaint.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));
        textPaint.setStrokeWidth(1f);
        textPaint.setStyle(Paint.Style.STROKE);
        double maxPrice = group.yRange[1];
        double minPrice = group.yRange[0];
        int unitDigit = Utils.getSignificantExponent(maxPrice - minPrice, (int) ((height - top) / style.indexMax));
        int keepDigit = unitDigit < -2 ? -unitDigit : 2;
        String priceUnit = "%." + keepDigit + "f";

        float lastCloseY = Math.min(height - tagHeight / 2, Math.max(group.yOf(maxPrice), group.yOf(lastClosePrice)));
        guidePath.reset();
        guidePath.moveTo(0, lastCloseY);
        guidePath.lineTo(left, lastCloseY);
        canvas.drawPath(guidePath, textPaint);

        guidePath.set(tagPath);
        guidePath.offset(left, lastCloseY);
        textPaint.setPathEffect(null);
        textPaint.setColor(style.scrollIndex);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(guidePath, textPaint);
        textPaint.setColor(last.getClose() > last.getOpen() ? style.leftPadding : style.rightPadding);
        textPaint.setAlpha(30);
        canvas.drawPath(guidePath, textPaint);

        textPaint.setAlpha(0xff);
        textPaint.setTextSize(style.bottomPadding);
        float lastY = lastCloseY - textPaint.descent() / 2 - textPaint.ascent() / 2;
        String priceText = String.format(Locale.CHINA, priceUnit, lastClosePrice);
        if (textPaint.measureText(priceText) >= style.visibleCount) {
            textPaint.setTextSize(Ext.spToPx(7));
        }
        canvas.drawText(priceText, left + style.visibleCount / 2f + 5, lastY, textPaint);
    }

    @NonNull
    @Override
    protected IndicatorParam createDefaultParam() {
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
