/*
 * Click handler that passes a tap to FilterActivity.onBackPressed, so it acts like the system back
 * action.
 */
package app.listeners;

import android.view.View;

import com.bramerel.background.remover.eraser.activities.FilterActivity;

public final class FilterBackClick
implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterBackClick(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
