// Stands in for ML Kit's logged input-image details.
package app.logging;

import app.codec.InputFormat;
import app.codec.InputSource;

public final class ImageInfoBuilder {
    public Long durationMs;
    public InputFormat format;
    public InputSource source;
    public Integer byteCount;
    public Integer height;
    public Integer width;
    public Integer rotation;
}
