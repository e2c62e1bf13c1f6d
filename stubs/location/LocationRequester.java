// Stand-in for Google's fused location client, which needs Google Play services on a device. The
// Qibla screen creates one and drops it, so it only keeps what it is given.
package location;

import android.app.Activity;
import android.content.Context;

import client.ClientOptions;
import client.ClientSettings;

import handles.MapHandle;

public class LocationRequester {
    public static final MapHandle HANDLE = new MapHandle();

    public final Context context;
    public final Activity activity;
    public final MapHandle handle;
    public final ClientOptions options;
    public final ClientSettings settings;

    public LocationRequester(Context context, Activity activity, MapHandle handle, ClientOptions options,
            ClientSettings settings) {
        this.context = context;
        this.activity = activity;
        this.handle = handle;
        this.options = options;
        this.settings = settings;
    }
}
