// Stand-in for androidx.core ContentInfoCompat.Compat (the API 31 implementation interface) under obfuscated method names.
package k0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ClipData e();

    int q();

    ContentInfo s();

    int v();
}
