// Stand-in for androidx.core ContentInfoCompat.Compat (the API 31 implementation interface).
package app.compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
