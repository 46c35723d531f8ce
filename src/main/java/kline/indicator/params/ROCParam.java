/*
 * Holds the period, the averaging period and the visibility flags for the ROC indicator. The
 * defaults on any failure are 12, 6 and two visible lines.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class ROCParam extends IndicatorParam {

    public final int period;
    public final int maPeriod;
    public final boolean[] lineVisible;

    /**
     * Explicit values show both lines, and version stays zero.
     */
    public ROCParam(int period, int maPeriod) {
        this.period = period;
        this.maPeriod = maPeriod;
        lineVisible = new boolean[]{true, true};
    }

    public ROCParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1, p2;
        boolean[] v = new boolean[3];
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            p2 = list.get(1).value();
            for (int i = 0; i < v.length - 1; i++) {
                // The flags come from the check states of items 0 and 1, the same items that
                // supply the two periods. The third slot of the array stays false.
                v[i] = list.get(i).isChecked();
            }
        } catch (Exception e) {
            p1 = 12;
            p2 = 6;
            v = new boolean[]{true, true};
        }
        lineVisible = v;
        period = p1;
        maPeriod = p2;
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "ROC";
    }

}
