/*
 * Switches the remove-background screen's bottom panel to the adjust tab: it hides the style
 * panel, reveals the adjust options, colors the adjust tab with mainColor and the style tab with
 * tabColor.
 */
package app.listeners;

import android.view.View;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;

public final class RemoveBgAdjustClickListener implements View.OnClickListener {
    public final RemoveBgActivity activity;

    public RemoveBgAdjustClickListener(RemoveBgActivity removeBgActivity) {
        this.activity = removeBgActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RemoveBgActivity removeBgActivity = this.activity;
        removeBgActivity.findViewById(R.id.rlStyle).setVisibility(View.GONE);
        RemoveBgActivity.revealView(removeBgActivity.findViewById(R.id.llAdjustOps));
        // RemoveBgStyleClickListener applies the mirror image of these colors, so the two must use
        // the same pair to stay consistent.
        removeBgActivity.adjustTabIcon.setColorFilter(removeBgActivity.getResources().getColor(R.color.mainColor));
        removeBgActivity.adjustTabText.setTextColor(removeBgActivity.getResources().getColor(R.color.mainColor));
        removeBgActivity.styleTabIcon.setColorFilter(removeBgActivity.getResources().getColor(R.color.tabColor));
        removeBgActivity.styleTabText.setTextColor(removeBgActivity.getResources().getColor(R.color.tabColor));
    }
}
