// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class UploadScheduler {
    public final Uploader uploader;

    public UploadScheduler(Uploader uploader) {
        this.uploader = uploader;
    }

    public void initialize() {
        uploader.initializedComponents++;
    }
}

