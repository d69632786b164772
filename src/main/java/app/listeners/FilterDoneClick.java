/*
 * Closes the filter screen by taking the bitmap shown in its main image view and storing it in the
 * activity and in BitmapCache.firstBitmap. It then returns RESULT_OK with a MESSAGE extra of
 * "done". When serviceStatus is true it also starts PhotoEditorActivity with that same intent
 * before finishing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.codec.BitmapCache;
import com.bramerel.background.remover.eraser.activities.FilterActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

public final class FilterDoneClick
implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterDoneClick(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        FilterActivity filterActivity = this.activity;
        // The cast needs the image view to hold a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        filterActivity.baseBitmap = ((BitmapDrawable)filterActivity.mainImageView.getDrawable()).getBitmap();
        Bitmap bitmap = this.activity.baseBitmap;
        // A null bitmap leaves the earlier cached value in place.
        if (bitmap != null) {
            BitmapCache.firstBitmap = bitmap;
        }
        if (this.activity.serviceStatus) {
            Intent intent = new Intent(this.activity, PhotoEditorActivity.class);
            intent.putExtra("MESSAGE", "done");
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(this.activity, PhotoEditorActivity.class);
            intent.putExtra("MESSAGE", "done");
            this.activity.setResult(Activity.RESULT_OK, intent);
        }
        // Runs after both branches, so the screen closes whichever way serviceStatus is set.
        this.activity.finish();
    }
}
