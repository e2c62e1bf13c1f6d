/*
 * Serializable key/value row data, so it can be passed in argument Bundles; clickable marks rows
 * shown in detail.
 */
package feedback.disclaimer;

import java.io.Serializable;

public class DisclaimerItem implements Serializable {

    public String key;
    public String value;
    public boolean clickable = false;

    public DisclaimerItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
