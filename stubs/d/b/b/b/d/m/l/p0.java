// Stand-in for Google Play services' registration with its task, under the obfuscated name the code
// calls.
package d.b.b.b.d.m.l;

import d.b.b.b.m.j_2;

public class p0 {
    public final b0 a;
    public final j_2<Void> b;

    public p0(b0 methods, j_2<Void> source) {
        a = methods;
        b = source;
    }
}
