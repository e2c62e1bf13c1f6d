// Stand-in for Google's fused location client, under the obfuscated name the code calls. Google's
// fused location needs Play services on a device: this one takes its fixes from the device's
// LocationManager.
package d.b.b.b.h;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import d.b.b.b.d.m.l.f;
import d.b.b.b.m.j_2;
import d.b.b.b.m.i_2;

public class a_2 {
    public final Context a;
    /** The manager that carries out registrations. */
    public final f h = new f();

    public a_2(Context context) {
        a = context;
    }

    public LocationManager b() {
        return (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last location: the newest of the providers' last fixes, or null when none has one. */
    public i_2<Location> c() {
        // Reads the enabled providers' cached fixes at once, so the returned task is already
        // complete; Play services may complete it later.
        Location newest = null;
        LocationManager manager = b();
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        j_2<Location> source = new j_2<>();
        source.b(newest);
        return source.a;
    }
}
