// Plain stand-in for Umeng's common SDK initialisation (com.umeng.commonsdk.UMConfigure): there is
// no Umeng service here, so initialising only logs.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init (stand-in, no Umeng service): channel " + channel);
    }
}
