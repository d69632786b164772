// Stands in for ML Kit's telemetry event builder.
package events;

import telemetry.ModelType;
import telemetry.SegmentationEvent;

public final class EventBuilder {
    public ModelType modelType;
    public SegmentationEvent segmentationEvent;
}
