/*
 * The base for indicator settings: each subclass names its type and may record the stored settings
 * version. Subclass constructors call getType before assigning their own fields.
 */
package kline.indicator.params;

import androidx.annotation.NonNull;

import kline.IgnoredOnProguard;

@IgnoredOnProguard
public abstract class IndicatorParam {

    protected long version;

    public long version() {
        return version;
    }

    @NonNull
    public abstract String getType();

}
