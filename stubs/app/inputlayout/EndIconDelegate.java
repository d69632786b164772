// Stand-in for Material's package-private textfield.EndIconDelegate (base of the end-icon delegates),
// whose members the app's inlined copies use under these names.
package app.inputlayout;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final InputLayout endLayout;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(InputLayout endLayout) {
        this.endLayout = endLayout;
        this.textInputLayout = endLayout.textInputLayout;
        this.endIconView = endLayout.endIconView;
    }

    public abstract void setUp();

    public void tearDown() {
    }

    public int getIconDrawableResId() {
        return 0;
    }

    public int getIconContentDescriptionResId() {
        return 0;
    }

    public void afterEditTextChanged() {
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return null;
    }

    /**
     * Material's refreshIconState has the end layout re-apply the end icon's tint list for its
     * current state; this stub only asks the button to refresh its drawable state and applies no
     * tint.
     */
    public final void refreshIconState() {
        endIconView.refreshDrawableState();
    }

    public final void setEndIconChecked(boolean checked) {
        endIconView.setChecked(checked);
    }
}
