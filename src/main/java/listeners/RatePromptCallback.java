/*
 * Records the latest rate dialog button in which and logs it under the tag RatePrompt.
 */
package listeners;

import android.util.Log;

/**
 * Told which button of the rate dialog was pressed.
 */
public class RatePromptCallback {
    /** The last button pressed, as a DialogInterface.BUTTON_* value; 0 before any. */
    public int which;

    public void onClickButton(int which) {
        this.which = which;
        Log.d("RatePrompt", "button " + which);
    }
}
