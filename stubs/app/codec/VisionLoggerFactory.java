// Stands in for ML Kit's Firelog logger factory.
package app.codec;

import app.common.LazyRegistry;

public final class VisionLoggerFactory {
    public static LazyRegistry registry;
}
