/*
 * Main menu card listener whose click opens PrivacyPolicy, by way of CardListener.
 */
package listeners;

import com.mitanor.satellitefinder.aligndishangle.MainActivity;
import com.mitanor.satellitefinder.aligndishangle.PrivacyPolicy;

public class EighthCardListener extends CardListener {
    public EighthCardListener(MainActivity activity) {
        super(activity, PrivacyPolicy.class);
    }
}
