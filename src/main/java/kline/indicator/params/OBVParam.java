/*
 * Holds the period and line-visibility flags for the OBV indicator, read from the stored model for
 * "OBV". The fallback is 30 with two visible lines.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class OBVParam extends IndicatorParam {

    public final int period;
    public final boolean[] lineVisible;

    /**
     * An explicit period shows both lines, and version stays zero.
     */
    public OBVParam(int period) {
        this.period = period;
        lineVisible = new boolean[]{true, true};
    }

    public OBVParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1;
        boolean[] v = new boolean[3];
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            // Reads items 1 and 2 into the first two slots; the loop stops at length − 1, so the
            // third slot stays false.
            for (int i = 0; i < v.length - 1; i++) {
                v[i] = list.get(i+1).isChecked();
            }
        } catch (Exception e) {
            p1 = 30;
            v = new boolean[]{true, true};
        }
        lineVisible = v;
        period = p1;
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "OBV";
    }

}
