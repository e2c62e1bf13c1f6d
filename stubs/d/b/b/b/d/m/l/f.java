// Stand-in for Google Play services' API manager, under the obfuscated name the code calls. It
// carries out on the main looper the registrations posted to it as message 8.
package d.b.b.b.d.m.l;

import android.os.Handler;
import android.os.Looper;

import d.b.b.b.h.a_2;
import d.b.b.b.m.j_2;

import java.util.concurrent.atomic.AtomicInteger;

public class f {
    /** The connection generation; a call queued in another one is dropped. */
    public final AtomicInteger j = new AtomicInteger(1);
    /** The method key of the last call made. */
    public int lastMethodKey;

    public final Handler o = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 8) {
            return false;
        }
        a0 call = (a0) message.obj;
        if (call.b == j.get()) {
            @SuppressWarnings("unchecked")
            e0<Object, ?> register = (e0<Object, ?>) call.a.a.a;
            register.a(call.c, call.a.b);
        }
        return true;
    });

    /** Notes a call about to be made with the method key. */
    public void c(j_2<?> source, int methodKey, a_2 client) {
        lastMethodKey = methodKey;
    }
}
