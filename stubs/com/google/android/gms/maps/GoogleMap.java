// Stand-in for Google's map object, which needs Google Play services on a device. The code only
// hands it on and keeps it.
package com.google.android.gms.maps;

/**
 * This stub has no methods, unlike the Maps SDK's GoogleMap, which offers calls such as addMarker
 * and moveCamera.
 */
public class GoogleMap {
}
