// Stand-in for a controller of Google's map, which needs Google Play services on a device. The
// code only declares a field of this type.
package mapholders;

public class MapHolder {
}
