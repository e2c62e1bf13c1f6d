// Stand-in for Google's location callback, under the obfuscated name the code calls. Google's
// fused location needs Play services on a device.
package d.b.b.b.h;

import android.location.Location;

public abstract class b_2 {
    /** A fresh fix. */
    public abstract void a(Location location);
}
