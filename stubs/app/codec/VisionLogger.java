// Stands in for ML Kit's Firelog logger of one library; remembers when each event type was last logged.
package app.codec;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

import app.metrics.MlKitLoggingOptions;

public final class VisionLogger {
    public final HashMap lastLogTimes = new HashMap();
    public final String libraryName;
    /** The library version; never found here, so callers look it up by name. */
    public final Task versionTask = new TaskCompletionSource().getTask();

    public VisionLogger(MlKitLoggingOptions options) {
        this.libraryName = options.libraryName;
    }
}
