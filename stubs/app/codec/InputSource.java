// Stands in for ML Kit's logged input image sources.
package app.codec;

public enum InputSource {
    BITMAP
}
