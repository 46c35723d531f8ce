/*
 * Holds the period and its averaging period for the PSY indicator, taken from the first two stored
 * items. Both fall back together to 12 and 6 on any failure.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class PSYParam extends IndicatorParam {

    public final int period;
    public final int maPeriod;

    /**
     * Takes explicit values with no stored lookup; version stays zero.
     */
    public PSYParam(int period, int maPeriod) {
        this.period = period;
        this.maPeriod = maPeriod;
    }

    public PSYParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1, p2;
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            p2 = list.get(1).value();
        } catch (Exception e) {
            p1 = 12;
            p2 = 6;
        }
        period = p1;
        maPeriod = p2;
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "PSY";
    }

}
