// Stands in for IndicatorSeekBar (com.warkiz.widget, not served here): what a progress change
// reports.
package com.warkiz.widget;

public class SeekParams {

    /** The progress, between the bar's min and max. */
    public float progressFloat;
    /** Whether the change came from the user's touch rather than from code. */
    public boolean fromUser;

    SeekParams(float progressFloat, boolean fromUser) {
        this.progressFloat = progressFloat;
        this.fromUser = fromUser;
    }
}
