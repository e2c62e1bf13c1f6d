// Stand-in: the obfuscated name under which the code reaches androidx's AppCompatActivity.
package e;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
