/*
 * A parameter type meaning no indicator, identified only by the type "none".
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

public class NoneParam extends IndicatorParam {

    @NonNull
    @Override
    public String getType() {
        return "none";
    }

}
