// Stands in for ML Kit's subject segmenter implementation (com.google.mlkit.vision.segmentation.subject.internal.zzd).
package com.google.mlkit.vision.segmentation.subject.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

import segmenter.SegmentationModel;

public final class zzd extends MobileVisionBase {
    public zzd(SegmentationModel model, Executor executor) {
        super(model, executor);
    }
}
