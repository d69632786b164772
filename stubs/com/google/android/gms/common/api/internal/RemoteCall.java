// Stand-in for Play services RemoteCall: runs a call on a connected client and completes the given task source.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public interface RemoteCall {
    void accept(Api.Client client, Object taskSource);
}
