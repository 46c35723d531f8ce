// Stands in for AndroidAutoSize (me.jessyan.autosize, not served here): an activity that gives its
// own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** Whether [getSizeInDp] is a width (true) or a height (false). */
    boolean isBaseOnWidth();

    /** The design size in dp; 0 or less means the size given in the manifest. */
    float getSizeInDp();
}
