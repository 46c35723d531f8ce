/*
 * Collects MA periods from every stored item for "MA" that is checked and has a positive value,
 * keeping the item order. The list is empty when no item qualifies.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class MAParam extends IndicatorParam {

    public final List<Integer> periods = new ArrayList<>();

    public MAParam() {
        KIndicatorModel model = IndicatorParamHelper.getParamModel(getType());
        try {
            for (KIndicatorModel.Item item : model.param) {
                if (item.isChecked() && item.value() > 0) {
                    periods.add(item.value());
                }
            }
        } catch (Exception e) {
            // Clearing drops any periods added before the failure, so the fallback is exactly 7
            // and 30.
            periods.clear();
            periods.add(7);
            periods.add(30);
        }
        version = model.version();
    }

    @NonNull
    @Override
    public String getType() {
        return "MA";
    }
}
