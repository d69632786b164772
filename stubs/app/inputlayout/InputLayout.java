// Stand-in for Material's package-private textfield.EndCompoundLayout (the end-icon area of a
// TextInputLayout), under the name the app's inlined delegates use.
package app.inputlayout;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public class InputLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public CharSequence suffixText;
    public View.OnLongClickListener endIconOnLongClickListener;

    public InputLayout(TextInputLayout textInputLayout, CheckableImageButton endIconView) {
        this.textInputLayout = textInputLayout;
        this.endIconView = endIconView;
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == View.VISIBLE;
    }
}
