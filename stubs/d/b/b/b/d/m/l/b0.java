// Stand-in for Google Play services' registration methods, under the obfuscated name the code calls.
package d.b.b.b.d.m.l;

public class b0 {
    public final e0<?, ?> a;
    public final g0<?, ?> b;
    public final Runnable c;

    public b0(e0<?, ?> register, g0<?, ?> unregister, Runnable onConnectionSuspended) {
        a = register;
        b = unregister;
        c = onConnectionSuspended;
    }
}
