// Stand-in for the Instabug SDK's system service helpers, which no registry serves.
package com.instabug.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class SystemServiceUtils {

    /** Hides the keyboard from the activity's window. */
    public static void hideInputMethod(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
