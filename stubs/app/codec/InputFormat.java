// Stands in for ML Kit's logged input image formats.
package app.codec;

public enum InputFormat {
    BITMAP
}
