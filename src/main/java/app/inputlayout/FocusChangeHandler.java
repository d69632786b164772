/*
 * Focus listener for end-icon delegates. Type 0 re-evaluates a clear-text icon's visibility. Any
 * other value records focus on a dropdown delegate and refreshes its icon.
 */
package app.inputlayout;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int type;
    public final EndIconDelegate target;

    public FocusChangeHandler(EndIconDelegate endIconDelegate, int type) {
        this.type = type;
        this.target = endIconDelegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                // Ignores hasFocus and rereads focus itself through shouldShowClear.
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.target;
                clearTextEndIconDelegate.setClearVisible(clearTextEndIconDelegate.shouldShowClear());
                return;
            default:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.target;
                dropdownEndIconDelegate.editTextHasFocus = hasFocus;
                dropdownEndIconDelegate.refreshIconState();
                // Losing focus also unchecks the icon and clears the popup-dirty flag. Gaining
                // focus leaves both alone.
                if (!hasFocus) {
                    dropdownEndIconDelegate.setEndIconChecked(false);
                    dropdownEndIconDelegate.dropdownPopupDirty = false;
                    return;
                }
                return;
        }
    }
}
