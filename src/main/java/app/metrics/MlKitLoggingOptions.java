/*
 * Immutable options value holding a library name, a Firelog on/off flag and an event type,
 * compared and hashed by all three fields.
 */
package app.metrics;

import app.core.StringConcat;

public final class MlKitLoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MlKitLoggingOptions)) {
            return false;
        }
        MlKitLoggingOptions mlKitLoggingOptions = (MlKitLoggingOptions) obj;
        // libraryName must be non-null here and in hashCode, or a NullPointerException follows.
        return this.libraryName.equals(mlKitLoggingOptions.libraryName) && this.enableFirelog == mlKitLoggingOptions.enableFirelog && this.firelogEventType == mlKitLoggingOptions.firelogEventType;
    }

    public final int hashCode() {
        // Each field is XORed in and the running value multiplied by 1000003; the flag contributes
        // 1231 when true and 1237 when false, the same values as Boolean.hashCode.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=");
        sb.append(this.enableFirelog);
        sb.append(", firelogEventType=");
        return StringConcat.appendClosing(sb, this.firelogEventType, "}");
    }
}
