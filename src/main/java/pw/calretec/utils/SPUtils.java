/*
 * Keeps settings in one private preferences file opened by init, which App calls before any use.
 */
package pw.calretec.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void saveObject(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Booleans and Integers keep their type; anything else, Long or null included, is stored
        // as its String.valueOf text, so 5L becomes "5".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static <T> T getObject(String key, Class<T> type, T defValue) {
        // Reads the raw stored value, so the requested type must match what saveObject stored or
        // the cast throws; an absent key gives defValue.
        Object value = sp.getAll().get(key);
        return value == null ? defValue : type.cast(value);
    }

    public static void delObject(String key) {
        sp.edit().remove(key).apply();
    }
}
