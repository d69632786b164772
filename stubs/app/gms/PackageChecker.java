// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
package app.gms;

import android.content.Context;

public class PackageChecker {
    public final Context context;

    public PackageChecker(Context context) {
        this.context = context;
    }

    public static PackageChecker forContext(Context context) {
        return new PackageChecker(context);
    }

    public boolean isRestricted() {
        return false;
    }
}

