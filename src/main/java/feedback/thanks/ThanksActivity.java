/*
 * Posts a ShowThanksTask for this activity to the main looper when created, so it runs only after
 * onCreate returns; finishActivity exposes finish to such callers.
 */
package feedback.thanks;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Thanks the user for a report, once the screen is up.
 */
public class ThanksActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(new ShowThanksTask(this));
    }

    public void finishActivity() {
        finish();
    }
}
