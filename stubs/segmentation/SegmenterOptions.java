// Stands in for ML Kit's SubjectSegmenterOptions.
package segmentation;

public final class SegmenterOptions {
    public final boolean maskEnabled;
    public final boolean bitmapEnabled;

    public SegmenterOptions(SegmenterOptionsBuilder builder) {
        this.maskEnabled = builder.maskEnabled;
        this.bitmapEnabled = builder.bitmapEnabled;
    }

    /** The options as they are written into a telemetry event. */
    public String toEventData() {
        return "foregroundConfidenceMask=" + maskEnabled + ", foregroundBitmap=" + bitmapEnabled;
    }

    /**
     * Only the two flags are compared; ML Kit's options also carry multiple-subject settings.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SegmenterOptions && ((SegmenterOptions) o).maskEnabled == maskEnabled
                && ((SegmenterOptions) o).bitmapEnabled == bitmapEnabled;
    }

    @Override
    public int hashCode() {
        return (maskEnabled ? 1 : 0) + (bitmapEnabled ? 2 : 0);
    }
}
