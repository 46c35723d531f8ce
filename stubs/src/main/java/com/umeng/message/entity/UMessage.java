// Plain stand-in for Umeng push (com.umeng.message.entity): a push message, read from the JSON the
// service sends ({"body": {"title", "text", "ticker"}, "extra": {key: value}}).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public String title;
    public String text;
    public String ticker;
    /** The custom key-value pairs; empty when the message has none. */
    public Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject json) throws JSONException {
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
            ticker = body.optString("ticker", null);
        }
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extras.getString(key));
            }
        }
    }

    @Override
    public String toString() {
        return "UMessage{title=" + title + ", text=" + text + ", ticker=" + ticker + ", extra=" + extra + "}";
    }
}
