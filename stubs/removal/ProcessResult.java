// Stands in for ML Kit's SubjectSegmentationResult: the cut-out subject on a transparent background.
package removal;

import android.graphics.Bitmap;

public final class ProcessResult {
    public final Bitmap bitmap;

    public ProcessResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
