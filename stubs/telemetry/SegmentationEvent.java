// Stands in for ML Kit's segmentation telemetry event.
package telemetry;

import logdata.EventDataBuilder;

public final class SegmentationEvent {
    public final Object options;
    public final ErrorCode errorCode;

    public SegmentationEvent(EventDataBuilder builder) {
        this.options = builder.options;
        this.errorCode = builder.errorCode;
    }
}
