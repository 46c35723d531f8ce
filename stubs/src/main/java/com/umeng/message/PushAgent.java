// Plain stand-in for Umeng push (com.umeng.message.PushAgent), which needs Umeng's servers: there
// is no service, so registering succeeds with a device token made here, the tags and aliases given
// are only kept, and a message reaches the app's handler only when handed to receiveMessage (where
// the service would deliver it).
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private String registrationId;
    private UHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    /** Reports success on the main thread, after the caller has returned, as the service would. */
    public void register(final IUmengRegisterCallback callback) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        final String token = registrationId;
        mainHandler.post(() -> callback.onSuccess(token));
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setMessageHandler(UHandler handler) {
        this.messageHandler = handler;
    }

    public UHandler getMessageHandler() {
        return messageHandler;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** Binds [alias] as the only alias of [type]. */
    public synchronized void setAlias(String alias, String type, UTrack.ICallBack callback) {
        Set<String> set = new LinkedHashSet<>();
        set.add(alias);
        aliases.put(type, set);
        if (callback != null) {
            callback.onMessage(true, "alias " + type + " " + set);
        }
    }

    public synchronized void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        Set<String> set = aliases.get(type);
        if (set != null) {
            set.remove(alias);
        }
        if (callback != null) {
            callback.onMessage(true, "alias " + type + " " + (set == null ? "[]" : set));
        }
    }

    /** Hands [message] to the app's handler on the main thread, as the service does on delivery. */
    public void receiveMessage(final UMessage message) {
        mainHandler.post(() -> {
            if (messageHandler != null) {
                messageHandler.handleMessage(context, message);
            }
        });
    }
}
