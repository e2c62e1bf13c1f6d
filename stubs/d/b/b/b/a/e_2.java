// Stand-in for the ads SDK's ad request and its builder, under the obfuscated names the code
// calls. Ads are not rebuilt: the request only carries the test-device ids.
package d.b.b.b.a;

import java.util.HashSet;
import java.util.Set;

public class e_2 {
    public final Set<String> testDevices;

    public e_2(a_2 builder) {
        testDevices = new HashSet<>(builder.a.d);
    }

    public static class a_2 {
        public final Options a = new Options();
    }

    public static class Options {
        /** The test-device ids. */
        public final Set<String> d = new HashSet<>();
    }
}
