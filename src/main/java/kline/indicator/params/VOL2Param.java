/*
 * A parameter type carrying nothing beyond its type "VOL2".
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

public class VOL2Param extends IndicatorParam {

    @NonNull
    @Override
    public String getType() {
        return "VOL2";
    }
}
