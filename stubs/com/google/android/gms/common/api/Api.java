// Stand-in for the Play services Api type: only its Client interface.
package com.google.android.gms.common.api;

public final class Api {
    public interface Client {
    }
}
