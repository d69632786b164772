/*
 * Click listener shared by several screens, with action picking the handler. Handlers clear or
 * unmask an input field's text, toggle a dropdown and page through onboarding. Others dismiss a
 * dialog, swap a removal screen's background, close an activity, or select an adjust option and
 * sync its seek bar. Each branch ends in return, so a click runs exactly one handler.
 */
package app.inputlayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.OnBoardingActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;
import com.bramerel.background.remover.eraser.activities.WorkActivity;
import com.bramerel.background.remover.eraser.utils.DegreeSeekBar;

import app.codec.ImageUtils;
import app.editor.adapters.AdjustItem;
import app.editor.adapters.AdjustViewHolder;
import app.editor.adapters.OptionAdapter;
import callbacks.OptionCallback;
import app.prefs.PrefsHolder;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The action picks both what a click does and the target type. The target must match the cast for
 * that action.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 clears text, 1 toggles the dropdown, 2 toggles the password mask, 3 pages onboarding, 4
     * dismisses a dialog, 5 swaps the background and 6 finishes. Any other value takes the
     * adjust-item path.
     */
    public final int action;
    /**
     * Never reassigned, so every click acts on the same target.
     */
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = clearTextEndIconDelegate.editText;
                // With no attached field the click does nothing, not even refreshing the icon.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The refresh runs even when getText returned null.
                    clearTextEndIconDelegate.refreshIconState();
                    return;
                }
                return;
            case 1:
                ((DropdownEndIconDelegate) this.target).toggleDropdown();
                return;
            case 2:
                PasswordEndIconDelegate passwordEndIconDelegate = (PasswordEndIconDelegate) this.target;
                EditText passwordText = passwordEndIconDelegate.editText;
                if (passwordText != null) {
                    // Captured before the transformation swap and put back after it.
                    // getSelectionEnd returns -1 when there is no selection, and the check below
                    // skips that case.
                    int selectionEnd = passwordText.getSelectionEnd();
                    EditText currentEditText = passwordEndIconDelegate.editText;
                    // Masked text becomes plain. Anything else, including no transformation
                    // method, becomes masked.
                    if (currentEditText == null || !(currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordEndIconDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordEndIconDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordEndIconDelegate.refreshIconState();
                    return;
                }
                return;
            case 3:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                // Page 0 shows the second page and page 1 the third. Any other page saves the
                // completed flag, opens MainActivity and finishes.
                int page = onBoardingActivity.currentPage;
                if (page == 0) {
                    onBoardingActivity.boardingPage1.setVisibility(View.GONE);
                    onBoardingActivity.boardingPage2.setVisibility(View.VISIBLE);
                    onBoardingActivity.boardingPage3.setVisibility(View.GONE);
                    onBoardingActivity.indicatorImage.setImageResource(R.drawable.ic_indicator_2_icon);
                    // Advancing the page makes the next click take the following branch.
                    onBoardingActivity.currentPage++;
                    return;
                } else if (page == 1) {
                    onBoardingActivity.boardingPage1.setVisibility(View.GONE);
                    onBoardingActivity.boardingPage2.setVisibility(View.GONE);
                    onBoardingActivity.boardingPage3.setVisibility(View.VISIBLE);
                    onBoardingActivity.indicatorImage.setImageResource(R.drawable.ic_indicator_3_icon);
                    onBoardingActivity.currentPage++;
                    return;
                } else {
                    // commit writes synchronously, so the flag is stored before MainActivity
                    // opens.
                    PrefsHolder.instance.editor.putBoolean("onBoardingState", true).commit();
                    Context applicationContext = onBoardingActivity.getApplicationContext();
                    Intent intent = new Intent(applicationContext, MainActivity.class);
                    onBoardingActivity.startActivity(intent);
                    onBoardingActivity.finish();
                    return;
                }
            case 4:
                // Only dismisses the dialog passed as target.
                Dialog dialog = (Dialog) this.target;
                int selectedStyle = PhotoEditorActivity.selectedStyle;
                dialog.dismiss();
                return;
            case 5:
                RemoveBgActivity removeBgActivity = (RemoveBgActivity) this.target;
                // Every click sets save mode 2 and turns the save view to 90 degrees, whatever
                // style was active.
                removeBgActivity.saveMode = 2;
                removeBgActivity.saveView.setRotation((float) 90);
                // Styles 1 and 2 swap. Style 1 becomes 2 with tbg1 tiled to screen size, and style
                // 2 becomes 1 with tbg2. Any other style keeps the current background.
                if (RemoveBgActivity.selectedStyle == 1) {
                    RemoveBgActivity.selectedStyle = 2;
                    // The old bitmap is detached from the view before the new tiled bitmap is
                    // created.
                    removeBgActivity.backgroundView.setImageBitmap(null);
                    removeBgActivity.backgroundView.setImageBitmap(ImageUtils.createTiledBitmap(removeBgActivity, R.drawable.tbg1, removeBgActivity.screenWidth, removeBgActivity.screenHeight));
                } else if (RemoveBgActivity.selectedStyle == 2) {
                    RemoveBgActivity.selectedStyle = 1;
                    removeBgActivity.backgroundView.setImageBitmap(null);
                    removeBgActivity.backgroundView.setImageBitmap(ImageUtils.createTiledBitmap(removeBgActivity, R.drawable.tbg2, removeBgActivity.screenWidth, removeBgActivity.screenHeight));
                }
                OptionAdapter styleAdapter = removeBgActivity.styleAdapter;
                if (styleAdapter != null) {
                    // Option 1 is highlighted and scrolled to whichever style was chosen. The null
                    // checks let this run before the adapter exists.
                    styleAdapter.selectedIndex = 1;
                }
                removeBgActivity.styleRecycler.scrollToPosition(1);
                RecyclerView.Adapter baseAdapter = removeBgActivity.styleAdapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
                removeBgActivity.backgroundView.setVisibility(View.VISIBLE);
                removeBgActivity.coverView.setVisibility(View.GONE);
                // Sizes the content root to the background view's last laid-out size, which is 0
                // by 0 if that view has not been laid out yet.
                removeBgActivity.contentRootView.setLayoutParams(new LinearLayout.LayoutParams(removeBgActivity.backgroundView.getWidth(), removeBgActivity.backgroundView.getHeight()));
                return;
            case 6:
                // Only finishes the activity.
                Activity activity = (WorkActivity) this.target;
                activity.finish();
                return;
            default:
                AdjustViewHolder adjustViewHolder = (AdjustViewHolder) this.target;
                int position = adjustViewHolder.getAdapterPosition();
                OptionAdapter optionAdapter = adjustViewHolder.adapter;
                // Set before notifyDataSetChanged below, so the redraw shows the new selection.
                optionAdapter.selectedIndex = position;
                // The adapter's callback must be a PhotoEditorActivity, whose adjust seek bar is
                // updated.
                OptionCallback photoEditorCallback = (OptionCallback) optionAdapter.callback;
                AdjustItem adjustItem = (AdjustItem) optionAdapter.items.get(position);
                DegreeSeekBar degreeSeekBar = ((PhotoEditorActivity) photoEditorCallback).adjustSeekBar;
                float value = adjustItem.value;
                float min = adjustItem.minValue;
                float max = adjustItem.maxValue;
                // Maps the item's value onto the seek bar's -50..50 degree range, rounded so that a
                // value set from the wheel gives back its own degree.
                degreeSeekBar.setCurrentDegrees(Math.round((value - min) / ((max - ((min + max) / 2.0f)) / 50.0f)) - 50);
                optionAdapter.notifyDataSetChanged();
                return;
        }
    }
}
