package kline;

public class SPUtil {
    /**
     * Every method reads and writes this one file, opened with mode 0 (Context.MODE_PRIVATE).
     */
    private static String preferenceName = "PREFERENCE";


    public static void putString2(String key, String value) {
        // apply() returns at once and writes to disk in the background, so nothing reports
        // failure.
        Holder.applicationContext.getSharedPreferences(preferenceName, 0).edit().putString(key, value).apply();
    }


    public static boolean commitString(String key, String value) {
        // commit() writes synchronously and returns false if the write failed.
        return Holder.applicationContext.getSharedPreferences(preferenceName, 0).edit().putString(key, value).commit();
    }

    public static String getString3(String key) {
        // A missing key yields an empty string, never null.
        return getString2(key, "");
    }

    public static String getString2(String key, String def) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, 0).getString(key, def);
    }

    public static void putBoolean2(String key, boolean value) {
        Holder.applicationContext.getSharedPreferences(preferenceName, 0).edit().putBoolean(key, value).apply();
    }


    public static boolean getBoolean2(String key) {
        // A missing key yields false. Reading a key stored with another type throws
        // ClassCastException.
        return Holder.applicationContext.getSharedPreferences(preferenceName, 0).getBoolean(key, false);
    }
    public static void putInt2(String key, int value) {
        Holder.applicationContext.getSharedPreferences(preferenceName, 0).edit().putInt(key, value).apply();
    }
    public static boolean commitInt(String key, int value) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, 0).edit().putInt(key, value).commit();
    }
    public static int getInt2(String key, int def) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, 0).getInt(key, def);
    }
    public static void putLong2(String key, long value) {
        Holder.applicationContext.getSharedPreferences(preferenceName, 0).edit().putLong(key, value).apply();
    }
    public static long getLong2(String key, long def) {
        return Holder.applicationContext.getSharedPreferences(preferenceName, 0).getLong(key, def);
    }
}
