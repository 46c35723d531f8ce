/*
 * Holds the fast, slow and signal periods plus three visibility flags for the MACD indicator.
 * Stored items 0–2 give the periods and items 3–5 the flags. Any exception restores 12, 26 and 9
 * with all lines visible, replacing whatever was partly read.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class MACDParam extends IndicatorParam {

    public final int fastPeriod;
    public final int slowPeriod;
    public final int signalPeriod;
    public final boolean[] lineVisible;

    /**
     * Explicit periods always show all three lines, and version stays zero.
     */
    public MACDParam(int fastPeriod, int slowPeriod, int signalPeriod) {
        this.fastPeriod = fastPeriod;
        this.slowPeriod = slowPeriod;
        this.signalPeriod = signalPeriod;
        lineVisible = new boolean[]{true, true, true};
    }

    public MACDParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1, p2, p3;
        boolean[] v = new boolean[3];
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            p2 = list.get(1).value();
            p3 = list.get(2).value();
            for (int i = 0; i < v.length; i++) {
                // Item i + 3 sets flag i, so six stored items are needed to avoid the fallback.
                v[i] = list.get(i + 3).isChecked();
            }
        } catch (Exception e) {
            p1 = 12;
            p2 = 26;
            p3 = 9;
            v[0] = true;
            v[1] = true;
            v[2] = true;
        }
        lineVisible = v;
        fastPeriod = p1;
        slowPeriod = p2;
        signalPeriod = p3;
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "MACD";
    }

}
