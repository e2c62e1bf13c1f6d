// Stand-in for Google Play services' task completion listener, under the obfuscated name the code
// calls. Google's fused location needs Play services on a device.
package d.b.b.b.m;

public interface d_2<T> {
    void a(i_2<T> task);
}
