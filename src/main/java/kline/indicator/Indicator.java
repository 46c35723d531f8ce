/*
 * Base type for every chart indicator, plus the factory that picks a subclass by type string. Each
 * subclass holds the shared KModel, its IndicatorGroup and a param object. It computes its series
 * with calculate and keeps them current with recalculate or updateLast as bars arrive. It then
 * reports the visible value range through getRange before drawing its lines, main content and
 * legend. Parameters are swapped for defaults when the stored version for their type is newer,
 * which also forces a full recalculation.
 */
package kline.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import kline.IndicatorGroup;
import kline.IndicatorParamHelper;
import kline.KModel;
import kline.indicator.params.ATRParam;
import kline.indicator.params.BIASParam;
import kline.indicator.params.BOLLParam;
import kline.indicator.params.CCIParam;
import kline.indicator.params.CandleParam;
import kline.indicator.params.DMIParam;
import kline.indicator.params.EMAParam;
import kline.indicator.params.IndicatorParam;
import kline.indicator.params.KDJParam;
import kline.indicator.params.MACDParam;
import kline.indicator.params.MAParam;
import kline.indicator.params.NoneParam;
import kline.indicator.params.OBVParam;
import kline.indicator.params.PSYParam;
import kline.indicator.params.ROCParam;
import kline.indicator.params.RSIParam;
import kline.indicator.params.SARParam;
import kline.indicator.params.TRIXParam;
import kline.indicator.params.Time2Param;
import kline.indicator.params.TimeParam;
import kline.indicator.params.VOL2Param;
import kline.indicator.params.VOLParam;
import kline.indicator.params.VRParam;
import kline.indicator.params.WRParam;

/**
 * Generic over the parameter class so that the param field and createDefaultParam keep each
 * subclass's own parameter type.
 */
public abstract class Indicator<P extends IndicatorParam> {

    public static final String TYPE_CANDLE = "CANDLE"; // k线
    public static final String TYPE_TIME = "TIME";
    public static final String TYPE_MA = "MA";
    public static final String TYPE_EMA = "EMA";
    public static final String TYPE_BOLL = "BOLL";
    public static final String TYPE_SAR = "SAR";
    public static final String TYPE_VOL = "VOL";
    public static final String TYPE_KDJ = "KDJ";
    public static final String TYPE_DMI = "DMI";
    public static final String TYPE_MACD = "MACD";
    public static final String TYPE_OBV = "OBV";
    public static final String TYPE_ROC = "ROC"; // 变动率
    public static final String TYPE_TRIX = "TRIX";
    public static final String TYPE_RSI = "RSI"; // 相对强弱
    public static final String TYPE_WR = "WR";
    public static final String TYPE_CCI = "CCI";
    public static final String TYPE_VR = "VR";
    public static final String TYPE_ATR = "ATR";
    public static final String TYPE_PSY = "PSY";
    public static final String TYPE_BIAS = "BIAS";

    public static final String TYPE_TIME2 = "TIME2";
    public static final String TYPE_VOL2 = "VOL2";
    public static final String TYPE_NONE = "none";
    /**
     * Line indices that subclasses use to pick a colour from model.indicatorColors and a flag in
     * lineVisible, and to pass as the second argument to model.getCandleX.
     */
    public static final int LINE_INDEX_0 = 0;
    public static final int LINE_INDEX_1 = 1;
    public static final int LINE_INDEX_2 = 2;
    /**
     * Taken from the group at construction, so every indicator of that group reads the same data
     * list, visible window and pressed index.
     */
    final KModel model;
    /**
     * Not final because upgradeParamIfNeeded can replace it.
     */
    P param;
    final IndicatorGroup group;

    Indicator(@NonNull IndicatorGroup kLineIndicatorView, @NonNull P param) {
        this.group = kLineIndicatorView;
        this.model = kLineIndicatorView.model;
        this.param = param;
    }

    @NonNull
    public final String getType() {
        return param.getType();
    }

    /**
     * Each known type gets a fresh default parameter object. Any other string, including
     * TYPE_NONE, falls through to NoneIndicator instead of failing. The constructors of the shown
     * subclasses calculate at once when data is already present.
     */
    public static Indicator create(IndicatorGroup group, String indicatorType) {
        switch (indicatorType) {
            case TYPE_CANDLE:
                return new CandleIndicator(group, new CandleParam());
            case TYPE_TIME:
                return new TimeIndicator(group, new TimeParam());
            case TYPE_MA:
                return new MAIndicator(group, new MAParam());
            case TYPE_EMA:
                return new EMAIndicator(group, new EMAParam());
            case TYPE_BOLL:
                return new BOLLIndicator(group, new BOLLParam());
            case TYPE_SAR:
                return new SARIndicator(group, new SARParam());
            case TYPE_VOL:
                return new VOLIndicator(group, new VOLParam());
            case TYPE_DMI:
                return new DMIIndicator(group, new DMIParam());
            case TYPE_KDJ:
                return new KDJIndicator(group, new KDJParam());
            case TYPE_MACD:
                return new MACDIndicator(group, new MACDParam());
            case TYPE_OBV:
                return new OBVIndicator(group, new OBVParam());
            case TYPE_RSI:
                return new RSIIndicator(group, new RSIParam());
            case TYPE_TRIX:
                return new TRIXIndicator(group, new TRIXParam());
            case TYPE_WR:
                return new WRIndicator(group, new WRParam());
            case TYPE_CCI:
                return new CCIIndicator(group, new CCIParam());
            case TYPE_ROC:
                return new ROCIndicator(group, new ROCParam());
            case TYPE_ATR:
                return new ATRIndicator(group, new ATRParam());
            case TYPE_VR:
                return new VRIndicator(group, new VRParam());
            case TYPE_PSY:
                return new PSYIndicator(group, new PSYParam());
            case TYPE_BIAS:
                return new BIASIndicator(group, new BIASParam());
            case TYPE_TIME2:
                return new Time2Indicator(group, new Time2Param());
            case TYPE_VOL2:
                return new VOL2Indicator(group, new VOL2Param());
            default:
                return new NoneIndicator(group, new NoneParam());
        }
    }

    /**
     * Returns the drawn width so that callers can chain text pieces along one row by adding it to
     * x.
     */
    protected static float drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        canvas.drawText(
                text,
                x,
                y,
                paint
        );
        return paint.measureText(text);
    }

    /**
     * Compares the version recorded for this type by IndicatorParamHelper with the param's own
     * version. When the recorded one is greater, the param is reset to defaults, the series are
     * recomputed and true is returned; otherwise nothing changes and false is returned.
     */
    public boolean upgradeParamIfNeeded() {
        final String type = param.getType();
        int version = IndicatorParamHelper.getVersion(type);
        if (version > param.version()) {
            param = createDefaultParam();
            calculate();
            return true;
        }
        return false;
    }

    // 绘制指标名称和数值，返回占用的高度
    public abstract float drawLegend(Canvas canvas, float textOriginOffsetX, float top);

    // 根据全部数据计算指标
    public abstract void calculate();

    /**
     * The shown subclasses ignore the count here and rebuild everything from the full data.
     */
    public abstract void recalculate(int newDataCount);

    /**
     * The shown line indicators leave this empty and do their drawing in drawLines.
     */
    public abstract void drawMain(Canvas canvas);

    /**
     * Optional hook that draws nothing by default.
     */
    public void drawExtra(Canvas canvas, float top, float bottom, float textOriginOffsetX, float textOriginOffsetY) {}

    /**
     * Default extra top space is zero.
     */
    public int getPaddingTop() {
        return 0;
    }

    // 用可见区域的数据更新最小值 range[0] 和最大值 range[1]
    public abstract void getRange(double[] range);

    /**
     * Optional second pass over the range that does nothing by default.
     */
    public void getRangeExtra(double[] range) {}

    /**
     * Recomputes only the last newDataCount bars, starting at index size minus newDataCount, and
     * relies on the values before that index being present already.
     */
    public abstract void updateLast(int newDataCount);

    // 画线型图
    public abstract void drawLines(Canvas canvas);

    /**
     * Used by upgradeParamIfNeeded; the shown subclasses return a new default parameter object.
     */
    @NonNull
    protected abstract P createDefaultParam();

}
