package me.gavin.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the Umeng SDK (analytics, push and share) for the app.
 */
public final class UMLib {

    private UMLib() {
    }

    /**
     * Call once from Application.onCreate, before PushAgent is used. [channel] may be null (no
     * channel in the APK).
     */
    public static void initSdk(Context context, String appKey, String messageSecret, String channel) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
    }
}
