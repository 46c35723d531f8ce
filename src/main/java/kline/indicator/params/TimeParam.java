/*
 * A parameter type carrying nothing beyond its type "TIME".
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

public class TimeParam extends IndicatorParam {

    @NonNull
    @Override
    public String getType() {
        return "TIME";
    }

}
