// Stand-in for Google Play services' queued call, under the obfuscated name the code calls: a
// registration, the connection generation it was made in, and its client.
package d.b.b.b.d.m.l;

import d.b.b.b.h.a_2;

public class a0 {
    public final p0 a;
    public final int b;
    public final a_2 c;

    public a0(p0 registration, int generation, a_2 client) {
        a = registration;
        b = generation;
        c = client;
    }
}
