// Stand-in for Firebase's custom thread settings (CustomThreadFactory): priority = thread priority, policy = StrictMode policy.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public class CustomThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
