/*
 * Holds three periods and three visibility flags for the RSI indicator, read from the stored model
 * for "RSI". On any exception it uses 6, 12 and 24 with all lines visible and logs a warning.
 */
package kline.indicator.params;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class RSIParam extends IndicatorParam {

    public final int period1;
    public final int period2;
    public final int period3;
    public final boolean[] lineVisible;

    /**
     * Explicit periods always show all three lines, and version stays zero.
     */
    public RSIParam(int period1, int period2, int period3) {
        this.period1 = period1;
        this.period2 = period2;
        this.period3 = period3;
        lineVisible = new boolean[]{true, true, true};
    }

    public RSIParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        int p1, p2, p3;
        boolean[] v = new boolean[3];
        try {
            List<KIndicatorModel.Item> list = model.param;
            p1 = list.get(0).value();
            p2 = list.get(1).value();
            p3 = list.get(2).value();

            for (int i = 0; i < v.length; i++) {
                // Flag i takes the check state of item i, the same item that supplies the period
                // at that position.
                v[i] = list.get(i).isChecked();
            }
        } catch (Exception e) {
            p1 = 6;
            p2 = 12;
            p3 = 24;
            Log.w("OKLine", "Error happening when read param from storage. ");
            v[0] = true;
            v[1] = true;
            v[2] = true;
        }
        lineVisible = v;
        period1 = p1;
        period2 = p2;
        period3 = p3;
        version = model.version();
        // Logs the resulting flags at debug level on every construction, including after the
        // fallback.
        Log.d("OKLine", "visible = " + Arrays.toString(lineVisible));
    }

    @NonNull
    @Override
    public String getType() {
        return "RSI";
    }

}
