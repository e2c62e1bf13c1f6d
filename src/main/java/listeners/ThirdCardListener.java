/*
 * Card listener that opens QiblaFinder from MainActivity through CardListener.
 */
package listeners;

import com.mitanor.satellitefinder.aligndishangle.MainActivity;
import com.mitanor.satellitefinder.aligndishangle.QiblaFinder;

public class ThirdCardListener extends CardListener {
    public ThirdCardListener(MainActivity activity) {
        super(activity, QiblaFinder.class);
    }
}
