// Stand-in for the ads SDK's ad listener, under the obfuscated name the code calls: e() closed,
// s(m) failed to load, the others the remaining events. Ads are not rebuilt.
package d.b.b.b.a;

public abstract class c_2 {
    public void e() {
    }

    public void s(m error) {
    }

    public void y() {
    }

    public void l() {
    }

    public void w() {
    }

    public void C() {
    }
}
