// Stand-in for the fused location client's registration call, under the obfuscated name the code
// calls: it asks the device's LocationManager for the request's fixes and hands each to the
// callback on the holder's looper, until the request's number of updates is reached.
package d.b.b.b.h;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;

import d.b.b.b.d.m.l.h_2;
import d.b.b.b.g.g.q;
import d.b.b.b.m.j_2;

import java.util.function.BiConsumer;

public class d_2 implements BiConsumer<Object, j_2<Void>> {
    public final a_2 client;
    public final e_2 unregister;
    public final b_2 callback;
    public final q request;
    public final h_2<b_2> holder;

    public d_2(a_2 client, e_2 unregister, b_2 callback, Object unused, q request, h_2<b_2> holder) {
        this.client = client;
        this.unregister = unregister;
        this.callback = callback;
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void accept(Object api, j_2<Void> source) {
        LocationRequest locationRequest = request.a;
        // High accuracy uses GPS alone and other priorities the network alone; the fused provider
        // blends sources.
        String provider = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        unregister.a = new LocationListener() {
            int updates;

            @Override
            public void onLocationChanged(Location location) {
                if (updates++ < locationRequest.getNumUpdates()) {
                    holder.a(listener -> listener.a(location));
                }
                if (updates == locationRequest.getNumUpdates()) {
                    // released after the last fix has reached the callback
                    holder.a.post(() -> unregister.accept(api, new j_2<>()));
                }
            }
        };
        // The fastest interval and smallest displacement are not passed on, though the fused
        // client applies both.
        client.b().requestLocationUpdates(provider, locationRequest.getInterval(), 0f, unregister.a,
                holder.a.getLooper());
        source.b(null);
    }
}
