// Stand-in: the obfuscated name under which the code reaches androidx's ContextCompat.
package c.i.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
