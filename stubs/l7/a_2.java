// Stand-in for Firebase's custom thread settings under an obfuscated name: c = thread priority, d = StrictMode policy.
package l7;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
