/*
 * A parameter type for candles that carries nothing beyond its type "CANDLE".
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

public class CandleParam extends IndicatorParam {

    @NonNull
    @Override
    public String getType() {
        return "CANDLE";
    }

}
