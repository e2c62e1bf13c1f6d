// Stand-in for Google Play services' register method, under the obfuscated name the code calls.
package d.b.b.b.d.m.l;

import d.b.b.b.m.j_2;

public class e0<A, L> {
    public final l<A, L> a;
    public final h_2<L> b;
    public final boolean c;
    /** The method key. */
    public final int d;

    public e0(l<A, L> builder, h_2<L> holder, Object[] features, boolean autoResolveMissingFeatures,
            int methodKey) {
        a = builder;
        b = holder;
        c = autoResolveMissingFeatures;
        d = methodKey;
    }

    /** Registers through the builder's register call. */
    public void a(A client, j_2<Void> source) {
        a.a.accept(client, source);
    }
}
