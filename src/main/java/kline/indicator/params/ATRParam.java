/*
 * Holds the single period for the ATR indicator, read from the first stored item for type "ATR";
 * if reading throws, the period falls back to 14.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class ATRParam extends IndicatorParam {

    public final int period;

    /**
     * Builds the param from an explicit period without reading stored settings, so version keeps
     * its default of zero.
     */
    public ATRParam(int period) {
        this.period = period;
    }

    public ATRParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1;
        try {
            p1 = model.param.get(0).value();
        } catch (Exception e) {
            p1 = 14;
        }
        period = p1;
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "ATR";
    }

}
