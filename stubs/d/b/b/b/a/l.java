// Stand-in for the ads SDK's interstitial, under the obfuscated name the code calls. Ads are not
// rebuilt: a load finishes on the main looper a moment later, and showing closes it at once.
package d.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {
    /** How long a load takes, in milliseconds. */
    public static final long LOAD_DELAY = 1000;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String adUnitId;
    public c_2 listener;
    public boolean loaded;

    public l(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the interstitial. */
    public void b(e_2 request) {
        // The request is ignored and every load succeeds, so the listener's s(m) is never called.
        handler.postDelayed(() -> loaded = true, LOAD_DELAY);
    }

    /** Whether it has loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows it; its listener then hears on the main looper that it closed. */
    public void f() {
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.e();
            }
        });
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }
}
