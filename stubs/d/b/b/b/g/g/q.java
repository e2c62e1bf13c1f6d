// Stand-in for the fused location service's request wrapper, under the obfuscated name the code
// calls. Only the location request itself is used.
package d.b.b.b.g.g;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public class q {
    /** No client identities. */
    public static final List<Object> m = Collections.emptyList();

    public final LocationRequest a;

    public q(LocationRequest request, List<Object> clients, String tag, boolean hideFromAppOps,
            boolean forceCoarseLocation, boolean exemptFromThrottle, String moduleId,
            boolean bypass, boolean waitForAccurateLocation, String attributionTag, long maxUpdateAge) {
        a = request;
    }
}
