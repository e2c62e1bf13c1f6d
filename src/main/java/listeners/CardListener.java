/*
 * Click listener that starts a fixed Activity class from the given activity with an explicit
 * intent; each numbered card listener is this with one screen set.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * A main menu card: a click starts the card's screen.
 */
public class CardListener implements View.OnClickListener {
    public final Activity activity;
    public final Class<? extends Activity> screen;

    public CardListener(Activity activity, Class<? extends Activity> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, screen));
    }
}
