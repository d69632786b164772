// Stand-in for Material's animation.AnimationUtils interpolators under the name the app's inlined
// end-icon delegate uses; both point at the real Material values.
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class BoundsInterpolator {
    public static final TimeInterpolator SCALE_INTERPOLATOR = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
    public static final LinearInterpolator LINEAR_INTERPOLATOR = (LinearInterpolator) AnimationUtils.LINEAR_INTERPOLATOR;

    private BoundsInterpolator() {
    }
}
