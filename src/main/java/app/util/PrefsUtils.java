package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's key-value store (TOKEN, USER_ID, CITY, TEL, ...), one SharedPreferences file for all
 * keys. gson turns beans to and from the JSON strings that are passed between screens.
 */
public class PrefsUtils {
    public static final Gson gson = new Gson();

    private final SharedPreferences preferences;

    private PrefsUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("dyspd", Context.MODE_PRIVATE);
    }

    public static PrefsUtils getInstance(Context context) {
        return new PrefsUtils(context);
    }

    /** An absent key reads as "". */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** An absent key reads as 0. */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** Calls listener when a key changes; the store holds it only weakly, so the caller keeps it. */
    public void listen(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void stopListening(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
