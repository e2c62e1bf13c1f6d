/*
 * Opens the private preferences file, under one fixed name, that the rate listeners read and
 * write.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rate prompt's stored state.
 */
public class RatePreferences {

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }
}
