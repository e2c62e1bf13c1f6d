/*
 * Card listener that opens the Kotlin DashboardActivity from MainActivity through CardListener.
 */
package listeners;

import com.mitanor.satellitefinder.aligndishangle.MainActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.DashboardActivity;

public class NinthCardListener extends CardListener {
    public NinthCardListener(MainActivity activity) {
        super(activity, DashboardActivity.class);
    }
}
