// Stand-in for Crashlytics' report queue: transport is its data transport.
package com.google.firebase.crashlytics.internal.send;

import com.google.android.datatransport.runtime.TransportImpl;

public class ReportQueue {
    public TransportImpl transport;
}
