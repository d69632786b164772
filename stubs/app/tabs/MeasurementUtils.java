// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.w0_2;

/**
 * The receiver and service checks always return false, trigger mode and service version are always
 * 0, and sendLongResult ignores its arguments. Only the permission check, the debug-app check and
 * the app-id comparison do real work.
 */
public class MeasurementUtils {
    public final MeasurementInstance instance;
    public boolean initialized;

    public MeasurementUtils(MeasurementInstance instance) {
        this.instance = instance;
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return !TextUtils.equals(gmpAppId, storedGmpAppId) || !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
    }

    public boolean isDebugApp(String appPackage, String debugApp) {
        return appPackage != null && appPackage.equals(debugApp);
    }

    public long getTriggerMode() {
        return 0L;
    }

    public Context context() {
        return instance.context;
    }

    public Logger log() {
        return instance.logger;
    }

    public boolean hasPermission(String permission) {
        return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void sendLongResult(w0_2 receiver, Long value) {
    }

    public int serviceVersion() {
        return 0;
    }
}

