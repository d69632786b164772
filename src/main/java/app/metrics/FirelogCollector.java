/*
 * Sends LogEvent payloads to one of two transports built from a single factory obtained for
 * the given context. The configured firelogEventType picks the transport and the event's
 * encodingFlag picks the priority. The JSON transport exists only when its encoding is supported;
 * otherwise events routed to it are dropped.
 */
package app.metrics;

import android.content.Context;
import app.logging.LogEvent;
import app.providers.Factory;

public final class FirelogCollector implements Collector {
    public final MlKitLoggingOptions config;
    /**
     * Left null unless the constructor finds json among the supported encodings.
     */
    public k7.q_2 jsonTransport;
    public final k7.q_2 defaultTransport;

    public FirelogCollector(Context context, MlKitLoggingOptions config) {
        this.config = config;
        u3.a_2 encodings = u3.a_2.e;
        // The context is handed to w3.s_2.b before w3.s_2.a() is called to get the factory shared
        // by both transports.
        w3.s_2.b(context);
        w3.p_2 factory = w3.s_2.a().c(encodings);
        // The JSON transport is only created when "json" is among the supported encodings.
        if (u3.a_2.d.contains(new t3.b_2("json"))) {
            this.jsonTransport = new k7.q_2(new Factory(factory, 4));
        }
        this.defaultTransport = new k7.q_2(new Factory(factory, 5));
    }

    @Override
    public final void collect(LogEvent logEvent) {
        MlKitLoggingOptions config = this.config;
        int loggingDestination = config.firelogEventType;
        t3.c_2 veryLow = t3.c_2.VERY_LOW;
        t3.c_2 defaultPriority = t3.c_2.DEFAULT;
        int eventType = logEvent.eventType;
        int firelogEventType = config.firelogEventType;
        // Example: firelogEventType 2 with encodingFlag 0 is sent on defaultTransport at VERY_LOW
        // priority; with encodingFlag 1 it is sent at DEFAULT.
        if (loggingDestination != 0) {
            w3.q_2 transport = (w3.q_2) this.defaultTransport.get();
            // Both arms assign encodingFlag, so eventType does not change the result.
            switch (eventType) {

                case 3:
                    loggingDestination = logEvent.encodingFlag;
                    break;
                default:
                    loggingDestination = logEvent.encodingFlag;

            }
            t3.a_2 event;
            if (loggingDestination != 0) {
                event = new t3.a_2(logEvent.getPayload(firelogEventType), defaultPriority);
                transport.b(event);
                return;
            }
            event = new t3.a_2(logEvent.getPayload(firelogEventType), veryLow);
            transport.b(event);
            return;
        }
        // An event type of 0 goes to the JSON transport, if there is one.
        k7.q_2 lazy = this.jsonTransport;
        // When jsonTransport is null the event is not sent anywhere.
        if (lazy != null) {
            w3.q_2 transport = (w3.q_2) lazy.get();
            switch (eventType) {

                case 3:
                    loggingDestination = logEvent.encodingFlag;
                    break;
                default:
                    loggingDestination = logEvent.encodingFlag;

            }
            t3.a_2 event;
            if (loggingDestination != 0) {
                event = new t3.a_2(logEvent.getPayload(firelogEventType), defaultPriority);
            } else {
                event = new t3.a_2(logEvent.getPayload(firelogEventType), veryLow);
            }
            transport.b(event);
        }
    }
}
