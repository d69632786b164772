// Stand-in for the Play services BaseGmsClient: a connected client hands out its service.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Api;

public abstract class BaseGmsClient implements Api.Client {
    public abstract Object getService();
}
