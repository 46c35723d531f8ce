// Stands in for AndroidAutoSize (me.jessyan.autosize, not served here): marks an activity whose
// density is left as the system gives it.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
