/*
 * Positive rate button listener: it starts a view intent on this app's store page, named by its
 * package. It then sets the flag that stops the dialog and passes which on to the callback when
 * there is one.
 */
package rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import listeners.RatePromptCallback;

import preferences.RatePreferences;

import ratingconfig.RateConfig;

/**
 * "Rate it now": opens this app's store page and stops the prompt for good.
 */
public class RatePositiveListener implements DialogInterface.OnClickListener {
    public final RateConfig config;
    public final Context context;
    public final RatePromptCallback callback;

    public RatePositiveListener(RateConfig config, Context context, RatePromptCallback callback) {
        this.config = config;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        // Same key and value as the stop branch of RateButtonListener. It runs after
        // startActivity, so a start that throws leaves the prompt on.
        RatePreferences.get(context).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (callback != null) {
            callback.onClickButton(which);
        }
    }
}
