/*
 * Card listener that opens the Kotlin CompassActivity from MainActivity through CardListener.
 */
package listeners;

import com.mitanor.satellitefinder.aligndishangle.MainActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.CompassActivity;

public class SecondCardListener extends CardListener {
    public SecondCardListener(MainActivity activity) {
        super(activity, CompassActivity.class);
    }
}
