package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

import keyboard.KeyboardPopup;

/**
 * Keyboard-height listener of the photo editor: stores each open keyboard's height as
 * "height_of_keyboard" in the "APP_EDITOR" preferences, where the text editor reads it.
 */
public final class KeyboardHeightSaver implements KeyboardPopup.HeightListener {

    public final PhotoEditorActivity activity;

    public KeyboardHeightSaver(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardHeightChanged(int height) {
        if (height > 0) {
            SharedPreferences.Editor edit = activity.getApplicationContext().getSharedPreferences("APP_EDITOR", Context.MODE_PRIVATE).edit();
            edit.putInt("height_of_keyboard", height);
            edit.apply();
        }
    }
}
