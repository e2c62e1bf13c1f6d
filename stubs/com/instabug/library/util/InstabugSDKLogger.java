// Stand-in for the Instabug SDK's logger, which no registry serves: it writes to the Android log.
package com.instabug.library.util;

import android.util.Log;

public class InstabugSDKLogger {

    public static void d(Object source, String message) {
        Log.d(source.getClass().getSimpleName(), message);
    }
}
