/*
 * Holds the period, step and maximum step for the SAR indicator, read from the stored model for
 * "SAR". The fallback values are 4, 0.02 and 0.2.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class SARParam extends IndicatorParam {

    public final int period;
    public final float step;
    public final float maxStep;

    public SARParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1;
        float p2, p3;
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            // Stored values are whole hundredths and are divided as floats: a stored 2 gives 0.02
            // and a stored 20 gives 0.2, matching the fallback values.
            p2 = list.get(1).value() / 100.0f;
            p3 = list.get(2).value() / 100.0f;
        } catch (Exception e) {
            p1 = 4;
            p2 = 0.02f;
            p3 = 0.2f;
        }
        period = p1;
        step = p2;
        maxStep = p3;
        version = model.version();
    }

    /**
     * Explicit values are taken as given, with no scaling by 100; version stays zero.
     */
    public SARParam(int period, float step, float maxStep) {
        this.period = period;
        this.step = step;
        this.maxStep = maxStep;
    }

    @NonNull
    @Override
    public String getType() {
        return "SAR";
    }

}
