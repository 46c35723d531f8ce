// Plain stand-in for Umeng push (com.umeng.message): keeps the tags the device is given.
package com.umeng.message;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private final Set<String> tags = Collections.synchronizedSet(new LinkedHashSet<String>());

    TagManager() {
    }

    /**
     * Here the callback runs at once on the calling thread and always reports success; Umeng's
     * service answers only after a server round trip.
     */
    public void addTags(TCallBack callback, String... tags) {
        this.tags.addAll(Arrays.asList(tags));
        if (callback != null) {
            callback.onMessage(true, "tags " + this.tags);
        }
    }

    public void deleteTags(TCallBack callback, String... tags) {
        this.tags.removeAll(Arrays.asList(tags));
        if (callback != null) {
            callback.onMessage(true, "tags " + this.tags);
        }
    }
}
