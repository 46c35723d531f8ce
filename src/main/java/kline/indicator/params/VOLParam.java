/*
 * Builds the volume indicator's list of moving-average periods from the stored "VOL" settings
 * model, falling back to periods 5 and 10 when reading the model throws.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kline.IndicatorParamHelper;
import kline.KIndicatorModel;

public class VOLParam extends IndicatorParam {

    @NonNull
    @Override
    public String getType() {
        return "VOL";
    }

    public final List<Integer> volumePeriods = new ArrayList<>();

    public VOLParam() {
        KIndicatorModel model = IndicatorParamHelper.getModel(getType());
        try {
            List<KIndicatorModel.Item> param = model.param;
            for (KIndicatorModel.Item item : param) {
                //判断是否启用该指标
                if (item.isChecked()) {
                    int value = item.value();
                    // Only checked items with a positive value become periods; for example,
                    // checked 5, checked 0 and unchecked 10 give [5].
                    if (value > 0) {
                        volumePeriods.add(value);
                    }
                }
            }
        } catch (Exception e) {
            // Clearing first drops any periods added before the failure, so the fallback list is
            // exactly [5, 10].
            volumePeriods.clear();
            volumePeriods.add(5);
            volumePeriods.add(10);
        }

        version = model.version();
    }
}
