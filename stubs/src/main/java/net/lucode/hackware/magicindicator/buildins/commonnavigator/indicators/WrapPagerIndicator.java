// Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a filled,
// rounded box behind the selected title's text, sliding as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int fillColor;
    /**
     * Both paddings start at 0 in this stub, so until they are set the box hugs the text exactly;
     * MagicIndicator's WrapPagerIndicator starts them at 10 dp left and right and 6 dp above and
     * below.
     */
    private int horizontalPadding;
    private int verticalPadding;
    private float roundRadius;
    private boolean roundRadiusSet;
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float positionOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    /** How far the box reaches beyond the text on the left and right. */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    /** How far the box reaches beyond the text above and below. */
    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    /** The corner radius; without one the box's ends are half circles. */
    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        this.roundRadiusSet = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(position, 0), positions.size() - 1);
        int next = Math.min(current + 1, positions.size() - 1);
        PositionData a = positions.get(current);
        PositionData b = positions.get(next);
        rect.left = a.contentLeft - horizontalPadding + (b.contentLeft - a.contentLeft) * positionOffset;
        rect.right = a.contentRight + horizontalPadding + (b.contentRight - a.contentRight) * positionOffset;
        rect.top = a.contentTop - verticalPadding + (b.contentTop - a.contentTop) * positionOffset;
        rect.bottom = a.contentBottom + verticalPadding + (b.contentBottom - a.contentBottom) * positionOffset;
        float radius = roundRadiusSet ? roundRadius : rect.height() / 2;
        paint.setColor(fillColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
