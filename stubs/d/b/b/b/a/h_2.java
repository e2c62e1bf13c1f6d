// Stand-in for the ads SDK's banner view, under the obfuscated name the code calls. Ads are not
// rebuilt: the banner is a plain grey box with the word "Ad", as tall as its ad size says.
package d.b.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class h_2 extends TextView {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public h_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
        setMinHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    /** Loads the banner: the stand-in keeps the request and shows its box. */
    public void a(e_2 request) {
        this.request = request;
    }
}
