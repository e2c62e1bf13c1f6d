/*
 * Static wrappers over the AndroidX compat calls. check gives PERMISSION_GRANTED or
 * PERMISSION_DENIED. The answer to request comes back through the activity's
 * onRequestPermissionsResult under the same requestCode.
 */
package permissions;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests runtime permissions.
 */
public class PermissionHelper {

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
