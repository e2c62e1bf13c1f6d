// Stand-in for the fused location client's unregistration call, under the obfuscated name the code
// calls: it stops the LocationManager's updates and releases the holder.
package d.b.b.b.h;

import android.location.LocationListener;

import d.b.b.b.d.m.l.h_2;
import d.b.b.b.m.j_2;

import java.util.function.BiConsumer;

public class e_2 implements BiConsumer<Object, j_2<Boolean>> {
    public final a_2 client;
    public final h_2<b_2> holder;
    /** What the registration asked the LocationManager for, until it is stopped. */
    public LocationListener a;

    public e_2(a_2 client, h_2<b_2> holder) {
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void accept(Object api, j_2<Boolean> source) {
        boolean registered = a != null;
        if (registered) {
            client.b().removeUpdates(a);
            a = null;
        }
        holder.b();
        source.b(registered);
    }
}
