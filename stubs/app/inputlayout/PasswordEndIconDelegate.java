// Stand-in for Material's package-private textfield.PasswordToggleEndIconDelegate: only the
// members the app's inlined click handler touches.
package app.inputlayout;

import android.widget.EditText;

public class PasswordEndIconDelegate extends EndIconDelegate {
    public EditText editText;

    public PasswordEndIconDelegate(InputLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void setUp() {
    }
}
