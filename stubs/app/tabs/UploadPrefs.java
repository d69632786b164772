// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import com.google.android.gms.internal.ads.fd;

public class UploadPrefs {
    public final Uploader uploader;
    public final fd firstRunTime = new fd();

    public UploadPrefs(Uploader uploader) {
        this.uploader = uploader;
    }

    public void initialize() {
        uploader.initializedComponents++;
    }
}

