/*
 * Card listener that opens AreaActivity from MainActivity through CardListener.
 */
package listeners;

import com.mitanor.satellitefinder.aligndishangle.MainActivity;
import com.mitanor.satellitefinder.aligndishangle.AreaActivity;

public class SixthCardListener extends CardListener {
    public SixthCardListener(MainActivity activity) {
        super(activity, AreaActivity.class);
    }
}
