// Stand-in for Google Play services' registration builder, under the obfuscated name the code
// calls: the register and unregister calls, the listener holder and the method key.
package d.b.b.b.d.m.l;

import d.b.b.b.m.j_2;

import java.util.function.BiConsumer;

public class l<A, L> {
    public BiConsumer<A, j_2<Void>> a;
    public BiConsumer<A, j_2<Boolean>> b;
    public h_2<L> c;
    public int d;
    /** Run when the connection is suspended; may be null. */
    public final Runnable e;

    public l(Runnable onConnectionSuspended) {
        e = onConnectionSuspended;
    }
}
