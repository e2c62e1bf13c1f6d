// Stand-in for Google Play services' unregister method, under the obfuscated name the code calls.
package d.b.b.b.d.m.l;

import d.b.b.b.m.j_2;

public class g0<A, L> {
    /** The key of the listener to unregister. */
    public final h_2.a_2 a;
    public final l<A, L> b;

    public g0(l<A, L> builder, h_2.a_2 listenerKey) {
        a = listenerKey;
        b = builder;
    }

    /** Unregisters through the builder's unregister call. */
    public void a(A client, j_2<Boolean> source) {
        b.b.accept(client, source);
    }
}
