/*
 * Card listener that opens the Accelerometer screen from MainActivity through CardListener.
 */
package listeners;

import com.mitanor.satellitefinder.aligndishangle.MainActivity;
import com.mitanor.satellitefinder.aligndishangle.Accelerometer;

public class FifthCardListener extends CardListener {
    public FifthCardListener(MainActivity activity) {
        super(activity, Accelerometer.class);
    }
}
