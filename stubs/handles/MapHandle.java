// Stand-in for Google's map object and API handle, which need Google Play services on a device.
// The code only hands it on and keeps it.
package handles;

public class MapHandle {
}
