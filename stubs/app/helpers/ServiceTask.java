// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
package app.helpers;

import android.os.Bundle;
import java.util.concurrent.atomic.AtomicReference;
import app.tabs.AppInfo;
import app.tabs.ServiceClient;

public class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final AppInfo appInfo;
    public final Bundle params;
    public final int kind;
    public AtomicReference result;

    public ServiceTask(ServiceClient client, AppInfo appInfo, Bundle params, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.params = params;
        this.kind = kind;
    }

    public ServiceTask(ServiceClient client, AtomicReference result, AppInfo appInfo, Bundle params, int kind) {
        this(client, appInfo, params, kind);
        this.result = result;
    }

    @Override
    public void run() {
    }
}

