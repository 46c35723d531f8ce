/*
 * Holds the VR indicator's main period and moving-average period, either passed in directly or
 * read from the first two items of the stored "VR" settings model.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class VRParam extends IndicatorParam {

    public final int period;
    public final int maPeriod;

    public VRParam(int period, int maPeriod) {
        this.period = period;
        this.maPeriod = maPeriod;
    }

    @NonNull
    @Override
    public String getType() {
        return "VR";
    }

    public VRParam() {
        KIndicatorModel data = IndicatorParamHelper.getModel(getType());
        // Locals collect the values so each final field is assigned exactly once after the try.
        int period;
        int maPeriod;
        try {
            List<KIndicatorModel.Item> param = data.param;
            period = param.get(0).value();
            maPeriod = param.get(1).value();
        } catch (Exception e) {
            // Any failure, such as a model with one item, resets both values together, giving 26
            // and 6 rather than a mix of stored and default values.
            period = 26;
            maPeriod = 6;
        }
        this.period = period;
        this.maPeriod = maPeriod;
        version = data.version();
    }
}
