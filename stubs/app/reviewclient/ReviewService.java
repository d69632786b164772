// Stands in for Google Play Core's ReviewService. There is no Play Store here, so it has no binder.
package app.reviewclient;

import android.content.Context;

import app.binding.ServiceBinder;
import app.log.ServiceLogger;

public class ReviewService {
    public static final ServiceLogger logger = new ServiceLogger("ReviewService");
    public final String packageName;
    public final ServiceBinder binder;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.binder = null;
    }
}
