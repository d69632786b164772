/*
 * Edit text field that handles the back key before the input method sees it. On back it hides the
 * soft keyboard, notifies the dismiss listener of the attached fragment if one is set, and closes
 * that fragment's dialog. The fragment is attached through setTextFragment.
 */
package com.bramerel.background.remover.eraser.Editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import editor.text.DismissListener;
import editor.text.TextEditFragment;

public class EditText extends AppCompatEditText
{
    public TextEditFragment textFragment;

    public EditText(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    @Override
    public final boolean onKeyPreIme(final int keyCode, final KeyEvent keyEvent) {
        // textFragment must be set before the back key comes, or this throws.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindowToken(), 0);
            final TextEditFragment textFragment = this.textFragment;
            final DismissListener editListener = textFragment.editListener;
            if (editListener != null) {
                editListener.onDismiss();
            }
            textFragment.closeDialog(false, false);
        }
        // Returning false even for back lets the event go on to the input method and window as
        // usual.
        return false;
    }
    
    public void setTextFragment(final TextEditFragment textFragment) {
        this.textFragment = textFragment;
    }
}
