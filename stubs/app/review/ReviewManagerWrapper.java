// Stands in for Google Play Core's ReviewManager: its service and the main-thread handler results are posted on.
package app.review;

import android.os.Handler;
import android.os.Looper;

import app.reviewclient.ReviewService;

public class ReviewManagerWrapper {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManagerWrapper(ReviewService service) {
        this.service = service;
    }
}
