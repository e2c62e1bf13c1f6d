/*
 * Card listener that opens the Kotlin SatelliteFinderActivity from MainActivity through
 * CardListener.
 */
package listeners;

import com.mitanor.satellitefinder.aligndishangle.MainActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.SatelliteFinderActivity;

public class FirstCardListener extends CardListener {
    public FirstCardListener(MainActivity activity) {
        super(activity, SatelliteFinderActivity.class);
    }
}
