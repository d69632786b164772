// Stands in for ML Kit's detection job: runs the detector's model on one image.
package app.detect;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import app.image.VisionImage;

public final class DetectCallable implements Callable<Object> {
    public final MobileVisionBase detector;
    public final int kind;
    public final VisionImage image;

    public DetectCallable(MobileVisionBase detector, int kind, VisionImage image) {
        this.detector = detector;
        this.kind = kind;
        this.image = image;
    }

    @Override
    public Object call() {
        return detector.model.process(image);
    }
}
