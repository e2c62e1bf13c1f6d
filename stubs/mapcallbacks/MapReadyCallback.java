// Stand-in for Google Maps' map-ready callback, which needs Google Play services on a device.
package mapcallbacks;

import handles.MapHandle;

public interface MapReadyCallback {
    void onMapReady(MapHandle map);
}
