// Stands in for the Google Mobile Ads adaptive banner size (AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize).
package adsize;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.ads.BannerSize;

public final class AdSizeHelper {
    private AdSizeHelper() {
    }

    /** A full-width banner: the screen width in dp, the standard 50 dp high. */
    public static BannerSize getAdaptiveSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new BannerSize((int) (metrics.widthPixels / metrics.density), 50);
    }
}
