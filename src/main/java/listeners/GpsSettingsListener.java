/*
 * Dialog button listener that starts the system location source settings for a result, so the
 * activity's onActivityResult later gets the stored requestCode.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system location settings, for a result under the given request code.
 */
public class GpsSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int requestCode;

    public GpsSettingsListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so any button this is set on opens the settings.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
