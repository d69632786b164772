// Stand-in for Google data transport's TransportRuntime; this app sends
// nothing through it, so the uploader has no backend and forwards nothing.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.cct.CCTDestination;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    // Initializes the runtime with a context; the single instance needs nothing from it.
    public static void initialize(android.content.Context context) {
    }

    public TransportFactoryImpl newFactory(CCTDestination destination) {
        return new TransportFactoryImpl(destination);
    }

    public static final class Uploader {
        public void upload(TransportContext context, int attempt) {
        }
    }
}
