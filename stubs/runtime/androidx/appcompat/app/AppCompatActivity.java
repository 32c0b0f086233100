// Stand-in for androidx.appcompat's AppCompatActivity (its AAR chain isn't on this build's path):
// the code only casts its activity to it.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
