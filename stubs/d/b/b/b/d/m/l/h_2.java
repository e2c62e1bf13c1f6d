// Stand-in for Google Play services' listener holder, under the obfuscated name the code calls: it
// hands a listener its calls on one looper until it is released.
package d.b.b.b.d.m.l;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class h_2<L> {
    public final Handler a;
    public volatile L b;
    /** The key of the listener, null once released. */
    public volatile a_2 c;

    public h_2(Looper looper, L listener, String listenerType) {
        a = new Handler(looper);
        b = listener;
        c = new a_2(listener, listenerType);
    }

    /** Hands the listener a call on the looper, unless it has been released by then. */
    public void a(Consumer<L> call) {
        a.post(() -> {
            L listener = b;
            if (listener != null) {
                call.accept(listener);
            }
        });
    }

    /** Releases the listener. */
    public void b() {
        b = null;
        c = null;
    }

    /** Names a held listener. */
    public static final class a_2 {
        public final Object a;
        public final String b;

        a_2(Object listener, String listenerType) {
            a = listener;
            b = listenerType;
        }
    }
}
