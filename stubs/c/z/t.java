// Stand-in for the ads SDK's entry point, under the obfuscated name the code calls. Ads are not
// rebuilt: initializing only tells the listener that it is done.
package c.z;

import android.content.Context;

import d.b.b.b.a.w.b_2;
import d.b.b.b.a.w.c_2;

public class t {
    public static void w(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
