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
    public com.google.firebase.components.Lazy jsonTransport;
    public final com.google.firebase.components.Lazy defaultTransport;

    public FirelogCollector(Context context, MlKitLoggingOptions config) {
        this.config = config;
        com.google.android.datatransport.cct.CCTDestination encodings = com.google.android.datatransport.cct.CCTDestination.INSTANCE;
        // The context is handed to TransportRuntime.initialize before TransportRuntime.getInstance() is called to get the factory shared
        // by both transports.
        com.google.android.datatransport.runtime.TransportRuntime.initialize(context);
        com.google.android.datatransport.runtime.TransportFactoryImpl factory = com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(encodings);
        // The JSON transport is only created when "json" is among the supported encodings.
        if (com.google.android.datatransport.cct.CCTDestination.SUPPORTED_ENCODINGS.contains(new com.google.android.datatransport.Encoding("json"))) {
            this.jsonTransport = new com.google.firebase.components.Lazy(new Factory(factory, 4));
        }
        this.defaultTransport = new com.google.firebase.components.Lazy(new Factory(factory, 5));
    }

    @Override
    public final void collect(LogEvent logEvent) {
        MlKitLoggingOptions config = this.config;
        int loggingDestination = config.firelogEventType;
        com.google.android.datatransport.Priority veryLow = com.google.android.datatransport.Priority.VERY_LOW;
        com.google.android.datatransport.Priority defaultPriority = com.google.android.datatransport.Priority.DEFAULT;
        int eventType = logEvent.eventType;
        int firelogEventType = config.firelogEventType;
        // Example: firelogEventType 2 with encodingFlag 0 is sent on defaultTransport at VERY_LOW
        // priority; with encodingFlag 1 it is sent at DEFAULT.
        if (loggingDestination != 0) {
            com.google.android.datatransport.runtime.TransportImpl transport = (com.google.android.datatransport.runtime.TransportImpl) this.defaultTransport.get();
            // Both arms assign encodingFlag, so eventType does not change the result.
            switch (eventType) {

                case 3:
                    loggingDestination = logEvent.encodingFlag;
                    break;
                default:
                    loggingDestination = logEvent.encodingFlag;

            }
            com.google.android.datatransport.Event event;
            if (loggingDestination != 0) {
                event = new com.google.android.datatransport.Event(logEvent.getPayload(firelogEventType), defaultPriority);
                transport.send(event);
                return;
            }
            event = new com.google.android.datatransport.Event(logEvent.getPayload(firelogEventType), veryLow);
            transport.send(event);
            return;
        }
        // An event type of 0 goes to the JSON transport, if there is one.
        com.google.firebase.components.Lazy lazy = this.jsonTransport;
        // When jsonTransport is null the event is not sent anywhere.
        if (lazy != null) {
            com.google.android.datatransport.runtime.TransportImpl transport = (com.google.android.datatransport.runtime.TransportImpl) lazy.get();
            switch (eventType) {

                case 3:
                    loggingDestination = logEvent.encodingFlag;
                    break;
                default:
                    loggingDestination = logEvent.encodingFlag;

            }
            com.google.android.datatransport.Event event;
            if (loggingDestination != 0) {
                event = new com.google.android.datatransport.Event(logEvent.getPayload(firelogEventType), defaultPriority);
            } else {
                event = new com.google.android.datatransport.Event(logEvent.getPayload(firelogEventType), veryLow);
            }
            transport.send(event);
        }
    }
}
