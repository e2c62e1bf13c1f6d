/*
 * Dialog listener for the rate dialog's other buttons. The button code fixed in the constructor,
 * not the which given to onClick, chooses the preference to write. which then goes to the
 * callback.
 */
package rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

import listeners.RatePromptCallback;

import preferences.RatePreferences;

/**
 * The rate dialog's other buttons: 0, "Remind me later", starts the remind interval from now; 1,
 * "No, thanks", stops the prompt for good.
 */
public class RateButtonListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RatePromptCallback callback;
    public final int button;

    public RateButtonListener(Context context, RatePromptCallback callback, int button) {
        this.context = context;
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = RatePreferences.get(context).edit();
        // Every value other than 0 takes the stop branch.
        if (button == 0) {
            // Stores the moment of the press in epoch milliseconds, not a length of time.
            editor.putLong("android_rate_remind_interval", new Date().getTime());
        } else {
            editor.putBoolean("android_rate_is_agree_show_dialog", false);
        }
        // apply updates the in-memory values at once and writes the file later.
        editor.apply();
        if (callback != null) {
            callback.onClickButton(which);
        }
    }
}
