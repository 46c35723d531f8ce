/*
 * Holds three periods for the BIAS indicator, taken in order from the first three stored items for
 * "BIAS". If any read throws, all three fall back together to 6, 12 and 24, so a partly read list
 * never mixes stored and default values.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class BIASParam extends IndicatorParam {

    public final int shortPeriod;
    public final int midPeriod;
    public final int longPeriod;

    /**
     * Takes explicit periods with no stored lookup; version stays zero.
     */
    public BIASParam(int shortPeriod, int midPeriod, int longPeriod) {
        this.shortPeriod = shortPeriod;
        this.midPeriod = midPeriod;
        this.longPeriod = longPeriod;
    }

    public BIASParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1, p2, p3;
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            p2 = list.get(1).value();
            p3 = list.get(2).value();
        } catch (Exception e) {
            p1 = 6;
            p2 = 12;
            p3 = 24;
        }
        shortPeriod = p1;
        midPeriod = p2;
        longPeriod = p3;
        // Version comes from the stored model even when the periods fell back to defaults.
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "BIAS";
    }

}
