// Stand-in for Google Play services' default on-suspend action, under the obfuscated name the code
// calls: nothing to do.
package d.b.b.b.d.m.l;

public class d0 {
    public static final Runnable b = () -> {
    };
}
