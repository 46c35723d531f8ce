/*
 * Static helpers that save and load strings, booleans, ints and longs in one shared-preferences
 * file. They reach it through Holder.applicationContext, which must be set before any call or the
 * call fails with a NullPointerException. The put methods queue the write with apply() and return
 * at once. The commit methods write synchronously and return whether the write reached storage.
 */
package kline;

import android.content.Context;

public class SPUtil {
    /**
     * Every method reads and writes this one file, opened with Context.MODE_PRIVATE.
     */
    private static String preferenceName = "PREFERENCE";


    public static void putString(String key, String value) {
        Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }


    public static boolean commitString(String key, String value) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getString(String key) {
        // Falls back to an empty default, so a missing key gives "" rather than null.
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }


    /**
     * A missing key reads as false, and unlike the int and long getters there is no default
     * parameter.
     */
    public static boolean getBoolean(String key) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getBoolean(key, false);
    }
    public static void putInt(String key, int value) {
        Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
    public static boolean commitInt(String key, int value) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
    /**
     * def is returned only when the key is absent; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static int getInt(String key, int def) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getInt(key, def);
    }
    public static void putLong(String key, long value) {
        Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
    public static long getLong(String key, long def) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getLong(key, def);
    }
}
