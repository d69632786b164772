// Stands in for ML Kit's SubjectSegmenterOptions.Builder: which outputs the segmenter produces.
package segmentation;

public final class SegmenterOptionsBuilder {
    public boolean maskEnabled;
    public boolean bitmapEnabled;
}
