// Stands in for Google Play Core's ReviewInfo implementation: the review flow's intent, or a no-op token.
package review;

import android.app.PendingIntent;

public class ReviewTokenImpl implements ReviewToken {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewTokenImpl(PendingIntent pendingIntent, boolean isNoOp) {
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }
}
