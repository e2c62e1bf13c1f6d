// Stand-in for the ads SDK's banner size, under the obfuscated name the code calls. Ads are not
// rebuilt: an adaptive banner is as wide as asked, 50 dp high (90 dp from 728 dp wide).
package d.b.b.b.a;

import android.content.Context;

public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
