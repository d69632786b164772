// Stand-in for Material's package-private textfield.DropdownMenuEndIconDelegate: only the members
// the app's inlined listeners touch.
package app.inputlayout;

public class DropdownEndIconDelegate extends EndIconDelegate {
    public boolean editTextHasFocus;
    public boolean dropdownPopupDirty;

    public DropdownEndIconDelegate(InputLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void setUp() {
    }

    public void toggleDropdown() {
        setEndIconChecked(!endIconView.isChecked());
        dropdownPopupDirty = true;
    }
}
