// Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a text title
// whose colour moves between normalColor and selectedColor as its page is entered or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IMeasurablePagerTitleView {

    private static final ArgbEvaluator ARGB = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        // This title gets no side padding here; MagicIndicator's text titles pad their left and
        // right by 10 dp.
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** The colour follows onEnter/onLeave, which the navigator also calls on selection. */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(enterPercent, normalColor, selectedColor));
    }

    private float textWidth() {
        return getPaint().measureText(getText().toString());
    }

    private float textHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    public int getContentLeft() {
        // The value is relative to this view, and CommonNavigator adds the title's left to it; in
        // MagicIndicator this title adds its own getLeft(), so it returns a place in the strip.
        int inner = getWidth() - getPaddingLeft() - getPaddingRight();
        return (int) (getPaddingLeft() + Math.max(0f, inner - textWidth()) / 2);
    }

    @Override
    public int getContentRight() {
        return (int) Math.min(getWidth() - getPaddingRight(), getContentLeft() + textWidth());
    }

    @Override
    public int getContentTop() {
        return (int) ((getHeight() - textHeight()) / 2);
    }

    @Override
    public int getContentBottom() {
        return (int) (getContentTop() + textHeight());
    }
}
