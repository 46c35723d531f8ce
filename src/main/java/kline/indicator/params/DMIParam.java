/*
 * Holds the main and smoothing periods for the DMI indicator, read from the first two stored items
 * for "DMI". On any read failure both revert together to 14 and 6.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class DMIParam extends IndicatorParam {

    public final int period;
    public final int smoothPeriod;

    /**
     * Takes explicit periods without a stored lookup; version stays zero.
     */
    public DMIParam(int period, int smoothPeriod) {
        this.period = period;
        this.smoothPeriod = smoothPeriod;
    }

    public DMIParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1, p2;
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            p2 = list.get(1).value();
        } catch (Exception e) {
            p1 = 14;
            p2 = 6;
        }
        period = p1;
        smoothPeriod = p2;
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "DMI";
    }

}
