package kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kline.indicator.Indicator;

/**
 * One panel of the chart: its indicators share a content rect and a visible value range.
 * <p>
 * The range holds values as the indicators report them (prices already times model.scale). The
 * range maps onto the rect less model.selectedIndex px (plus getPaddingTop() legend rows) at the
 * top and model.dataIndex px at the bottom, on a log10 scale when model.isLogarithmic and every
 * visible value is positive. getY and its other names map such a value; getValueY and its other
 * names map an unscaled price, multiplying it by model.scale first.
 */
public class IndicatorGroup {

    public final KModel model;
    public final float weight;
    public final List<Indicator> indicators = new ArrayList<>();
    /** [min, max] of the visible values. */
    public final double[] range = new double[2];
    public final double[] yRange = range;
    public final double[] valueRange = range;
    /** The panel's area, left of the y axis. */
    public final RectF rect = new RectF();
    public final RectF contentRect = rect;
    public final RectF chartRect = rect;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float top;
    private float bottom;
    private boolean logarithmic;
    private boolean hasRange;

    private IndicatorGroup(KModel model, float weight) {
        this.model = model;
        this.weight = weight;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBounds(RectF bounds) {
        rect.set(bounds);
        calculate();
    }

    /**
     * Takes the visible range from the indicators (getRange, then getRangeExtra once the mapping
     * holds).
     */
    public void calculate() {
        hasRange = false;
        if (model.dataList.isEmpty()) {
            return;
        }
        range[0] = Double.MAX_VALUE;
        range[1] = -Double.MAX_VALUE;
        int legendRows = 0;
        for (Indicator indicator : indicators) {
            indicator.getRange(range);
            legendRows = Math.max(legendRows, indicator.getPaddingTop());
        }
        if (range[0] > range[1]) {
            return;
        }
        hasRange = true;
        logarithmic = model.isLogarithmic && range[0] > 0;
        top = rect.top + model.selectedIndex + legendRows * model.gridRows;
        bottom = rect.bottom - model.dataIndex;
        for (Indicator indicator : indicators) {
            indicator.getRangeExtra(range);
        }
    }

    private double position(double value) {
        return logarithmic ? Math.log10(value) : value;
    }

    /** y of a value as held in the range. */
    public float getY(double value) {
        double min = position(range[0]);
        double span = position(range[1]) - min;
        double ratio = span == 0 ? 0.5 : (position(value) - min) / span;
        return (float) (bottom - ratio * (bottom - top));
    }

    /** The value at y, the inverse of getY. */
    private double valueAt(float y) {
        double min = position(range[0]);
        double v = min + (bottom - y) / (bottom - top) * (position(range[1]) - min);
        return logarithmic ? Math.pow(10, v) : v;
    }

    /** y of an unscaled price. */
    public float getValueY(double value) {
        return getY(value * model.scale);
    }

    public float toY(double value) {
        return getY(value);
    }

    public float yOf(double value) {
        return getY(value);
    }

    public float valueToY(double value) {
        return getY(value);
    }

    public float toYValue(double value) {
        return getValueY(value);
    }

    public float priceToY(double value) {
        return getValueY(value);
    }

    public float yOfPrice(double value) {
        return getValueY(value);
    }

    public float scaledValueToY(double value) {
        return getValueY(value);
    }

    public float valueToYPoint(double value) {
        return getValueY(value);
    }

    public void draw(Canvas canvas) {
        if (!hasRange) {
            return;
        }
        drawYAxis(canvas);
        canvas.save();
        canvas.clipRect(rect);
        for (Indicator indicator : indicators) {
            indicator.drawMain(canvas);
        }
        for (Indicator indicator : indicators) {
            indicator.drawLines(canvas);
        }
        canvas.restore();
        if (model.pressedIndex >= 0 && model.pressedIndex < model.dataList.size()) {
            float y = rect.top;
            for (Indicator indicator : indicators) {
                y += indicator.drawLegend(canvas, rect.left + Ext.dpToPx(4f), y);
            }
        }
        for (Indicator indicator : indicators) {
            indicator.drawExtra(canvas, rect.right, rect.top, rect.right + model.visibleCount, rect.bottom);
        }
    }

    /**
     * Value labels in the y-axis column, one per model.indexMax px.
     */
    private void drawYAxis(Canvas canvas) {
        paint.setColor(model.axisWidth);
        paint.setTextSize(model.bottomPadding);
        int count = Math.max(1, (int) ((bottom - top) / model.indexMax));
        int exponent = Utils.getSignificantExponent(range[1] - range[0], count);
        String format = "%." + (exponent < -2 ? -exponent : 2) + "f";
        float x = rect.right + model.visibleCount / 2f;
        for (int i = 0; i <= count; i++) {
            float y = top + (bottom - top) * i / count;
            double value = valueAt(y);
            String text = Math.abs(value) >= 1e5 ? Utils.formatVolume(value) : String.format(Locale.getDefault(), format, value);
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    public static class Builder {
        private final KModel model;
        private float weight = 1f;
        private final List<String> types = new ArrayList<>();

        public Builder(@NonNull KModel model) {
            this.model = model;
        }

        public Builder weight(float weight) {
            this.weight = weight;
            return this;
        }

        /** Adds an indicator by its type, such as Indicator.TYPE_MA. */
        public Builder addIndicator(String type) {
            types.add(type);
            return this;
        }

        public Builder name(String type) {
            return addIndicator(type);
        }

        public IndicatorGroup build() {
            IndicatorGroup group = new IndicatorGroup(model, weight);
            for (String type : types) {
                group.indicators.add(Indicator.create(group, type));
            }
            return group;
        }
    }
}
