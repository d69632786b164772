// Stand-in for a Crashlytics analytics event receiver under its obfuscated name.
package o7;

import android.os.Bundle;

public interface a_2 {
    void x(Bundle bundle);
}
