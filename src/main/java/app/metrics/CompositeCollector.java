/*
 * Forwards each LogEvent to every collector in its list, in insertion order; the constructor adds
 * a FirelogCollector only when the options enable Firelog, so otherwise collect does nothing.
 */
package app.metrics;

import android.content.Context;

import app.logging.LogEvent;
import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeCollector implements Collector {
    /**
     * Raw public list; each element must be a Collector, or the cast in collect throws.
     */
    public final ArrayList listeners = new ArrayList();

    public CompositeCollector(Context context, MlKitLoggingOptions mlKitLoggingOptions) {
        if (mlKitLoggingOptions.enableFirelog) {
            this.listeners.add(new FirelogCollector(context, mlKitLoggingOptions));
        }
    }

    @Override
    public final void collect(LogEvent event) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            Collector collector = (Collector) it.next();
            collector.collect(event);
        }
    }
}
