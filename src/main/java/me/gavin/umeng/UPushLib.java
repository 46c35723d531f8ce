package me.gavin.umeng;

import android.content.Context;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.umeng.message.TagManager;
import com.umeng.message.UTrack;

/**
 * Binds push aliases and tags of this device; each result is only logged.
 */
public final class UPushLib {

    private static final String TAG = "UPushLib";

    private static final UTrack.ICallBack ALIAS_CALLBACK = new UTrack.ICallBack() {
        @Override
        public void onMessage(boolean isSuccess, String message) {
            Log.i(TAG, "alias - " + isSuccess + " - " + message);
        }
    };

    private static final TagManager.TCallBack TAG_CALLBACK = new TagManager.TCallBack() {
        @Override
        public void onMessage(boolean isSuccess, String message) {
            Log.i(TAG, "tag - " + isSuccess + " - " + message);
        }
    };

    private UPushLib() {
    }

    /** Binds [alias] as the only alias of [type] (a later one replaces it). */
    public static void setAlias(Context context, String alias, String type) {
        PushAgent.getInstance(context).setAlias(alias, type, ALIAS_CALLBACK);
    }

    public static void removeAlias(Context context, String alias, String type) {
        PushAgent.getInstance(context).deleteAlias(alias, type, ALIAS_CALLBACK);
    }

    public static void addTag(Context context, String tag) {
        PushAgent.getInstance(context).getTagManager().addTags(TAG_CALLBACK, tag);
    }

    public static void removeTag(Context context, String tag) {
        PushAgent.getInstance(context).getTagManager().deleteTags(TAG_CALLBACK, tag);
    }
}
