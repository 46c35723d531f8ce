/*
 * Holds the period, the deviation multiplier and three line-visibility flags for the BOLL
 * indicator. Stored items 0 and 1 give the numbers and items 2 to 4 give the check states. Any
 * exception resets everything to 20, 2 and all lines visible.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class BOLLParam extends IndicatorParam {

    public final int period;
    public final int deviation;
    public final boolean[] lineVisible;

    public BOLLParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1, p2;
        boolean[] v = new boolean[3];
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            p2 = list.get(1).value();
            for (int i = 0; i < v.length; i++) {
                // Item i + 2 drives flag i, so the model needs at least five items to avoid the
                // fallback.
                v[i] = list.get(i + 2).isChecked();
            }
        } catch (Exception e) {
            p1 = 20;
            p2 = 2;
            v[0] = true;
            v[1] = true;
            v[2] = true;
        }
        lineVisible = v;
        period = p1;
        deviation = p2;
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "BOLL";
    }

}
