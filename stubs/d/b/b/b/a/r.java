// Stand-in for the ads SDK's video controller, under the obfuscated name the code calls. Ads are
// not rebuilt: its video plays nothing and ends on the main looper a moment after it starts.
package d.b.b.b.a;

import android.os.Handler;
import android.os.Looper;

public class r {
    /** How long a playback takes, in milliseconds. */
    public static final long PLAYBACK_TIME = 1000;

    public a_2 callbacks;

    /** Sets the video lifecycle callbacks. */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Plays the video. */
    public void b() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (callbacks != null) {
                callbacks.a();
            }
        }, PLAYBACK_TIME);
    }

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {
        /** Playback has ended. */
        public abstract void a();
    }
}
