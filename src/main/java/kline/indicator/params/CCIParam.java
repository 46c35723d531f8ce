/*
 * Holds the period for the CCI indicator, read from the first stored item for "CCI", with 20 as
 * the fallback when reading fails.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class CCIParam extends IndicatorParam {

    public final int period;

    /**
     * Takes an explicit period and bypasses stored settings; version stays zero.
     */
    public CCIParam(int period) {
        this.period = period;
    }

    public CCIParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1;
        try {
            p1 = model.param.get(0).value();
        } catch (Exception e) {
            p1 = 20;
        }
        period = p1;
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "CCI";
    }

}
