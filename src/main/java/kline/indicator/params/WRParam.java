/*
 * Holds the WR indicator's period, moving-average period and per-line enabled flags, taken either
 * from arguments or from the first two items of the stored "WR" settings model.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class WRParam extends IndicatorParam {

    public final int period;
    public final int maPeriod;
    /**
     * Enabled flags indexed by item: length 3 when read from the model, with the last slot left
     * false, and length 2 otherwise.
     */
    public final boolean[] checked;

    public WRParam(int period, int maPeriod) {
        this.period = period;
        this.maPeriod = maPeriod;
        // Both lines start enabled when the periods are passed in.
        this.checked = new boolean[]{true, true};
    }

    @NonNull
    @Override
    public String getType() {
        return "WR";
    }

    public WRParam() {
        KIndicatorModel data = IndicatorParamHelper.getModel(getType());
        int period;
        int maPeriod;
        boolean[] checked;
        try {
            List<KIndicatorModel.Item> param = data.param;
            period = param.get(0).value();
            maPeriod = param.get(1).value();
            checked = new boolean[3];
            // only the first two items carry a checked state
            for (int i = 0; i < 2; i++) {
                checked[i] = param.get(i).isChecked();
            }
        } catch (Exception e) {
            // Any failure, including a model with fewer than two items, sets all three fields
            // together to 10, 6 and two true flags.
            period = 10;
            maPeriod = 6;
            checked = new boolean[]{true, true};
        }
        this.checked = checked;
        this.period = period;
        this.maPeriod = maPeriod;
        version = data.version();
    }
}
