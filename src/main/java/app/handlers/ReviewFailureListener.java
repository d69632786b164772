package app.handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure of the in-app review request: logged only (kind 1 = MainActivity's request). */
public final class ReviewFailureListener implements OnFailureListener {
    public final int kind;

    public ReviewFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.d("ContentValues", "In-App Review request failed: " + e.getMessage());
    }
}
