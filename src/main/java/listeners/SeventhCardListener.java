/*
 * Card listener that opens HelpActivity from MainActivity through CardListener.
 */
package listeners;

import com.mitanor.satellitefinder.aligndishangle.MainActivity;
import com.mitanor.satellitefinder.aligndishangle.HelpActivity;

public class SeventhCardListener extends CardListener {
    public SeventhCardListener(MainActivity activity) {
        super(activity, HelpActivity.class);
    }
}
