/*
 * Drives the text tool through the sticker tests' helpers. openTool(3) taps the dock's text row,
 * which shows TextEditFragment as a dialog tagged "TextFragment", and save bakes the placed text
 * into the photo. Each helper idles the main looper after acting, so fragment transactions and
 * dismissals finish before the next assertion. The first test styles a text and counts the saved
 * pixels; the second covers back, empty input, and editing a placed text in place through its EDIT
 * icon.
 */
package com.bramerel.background.remover.eraser;

import static com.bramerel.background.remover.eraser.StickerTest.openTool;
import static com.bramerel.background.remover.eraser.StickerTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bumptech.glide.Glide;

import editor.text.TextEditFragment;
import sticker.TextSticker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo editor's text tool: the text dialog, its styles, the text on the photo, back and save. */
@RunWith(RobolectricTestRunner.class)
public class TextTest {

    /**
     * Fragment transactions commit asynchronously, so the looper is idled before the lookup by
     * tag; fails at once if the dialog is missing or not showing.
     */
    static TextEditFragment dialog(PhotoEditorActivity editor) {
        shadowOf(Looper.getMainLooper()).idle();
        TextEditFragment f = (TextEditFragment) editor.getSupportFragmentManager().findFragmentByTag("TextFragment");
        assertNotNull(f);
        assertTrue(f.getDialog().isShowing());
        return f;
    }

    static void tap(TextEditFragment f, int id) {
        f.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks take effect without idling the looper, and the assertions that follow read the preview
     * straight away.
     */
    static void pick(TextEditFragment f, int list, int position) {
        ((RecyclerView) f.getView().findViewById(list)).getChildAt(position).performClick();
    }

    static void back(TextEditFragment f) {
        // Only the down event of back is sent, through dispatchKeyEventPreIme on the dialog's
        // window, so the fragment must react to that pre-IME down event alone.
        f.getDialog().getWindow().getDecorView().dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void styleTextPutItOnThePhotoAndSave() throws Exception {
        PhotoEditorActivity editor = openTool(3);
        TextEditFragment f = dialog(editor);
        TextView preview = f.previewText;
        // The input starts as "Test", and the preview mirrors it in white until restyled.
        assertEquals("Test", f.textInput.getText().toString());
        assertEquals("Test", preview.getText().toString());
        assertEquals(Color.WHITE, preview.getCurrentTextColor());

        f.textInput.setText("Hello");
        assertEquals("Hello", preview.getText().toString());

        // Font and shadow lists.
        tap(f, R.id.image_view_color);
        // Setting monospace first makes the font pick visible as a change of typeface.
        preview.setTypeface(Typeface.MONOSPACE);
        pick(f, R.id.rvFont, 0);
        assertNotSame(Typeface.MONOSPACE, preview.getTypeface());
        assertEquals("36.ttf", f.textStyle.fontName);
        pick(f, R.id.rvShadow, 1);
        assertEquals(4f, preview.getShadowRadius(), 0f);
        assertEquals(Color.BLACK, preview.getShadowColor());

        // Colour and alignment among the settings.
        tap(f, R.id.image_view_set);
        pick(f, R.id.rvColor, 1);
        assertEquals(Color.RED, preview.getCurrentTextColor());
        // A progress of 127 shows up as alpha 128 on the text colour, the alpha the pixel count
        // below expects.
        f.textOpacitySeekBar.setProgress(127);
        assertEquals(128, Color.alpha(preview.getCurrentTextColor()));
        // Background item 2 ticks the background checkbox and paints the preview with a
        // GradientDrawable in that orange.
        pick(f, R.id.rvBg, 2);
        assertTrue(f.backgroundCheckBox.isChecked());
        assertEquals(Color.rgb(255, 153, 0), ((GradientDrawable) preview.getBackground()).getColor().getDefaultColor());
        f.textSizeSeekBar.setProgress(50);
        // Size progress is in sp, so the pixel size is 50 times scaledDensity.
        assertEquals(50 * preview.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.5f);
        tap(f, R.id.imageViewAlignLeft);
        assertEquals(View.TEXT_ALIGNMENT_TEXT_START, preview.getTextAlignment());

        // Done puts the text on the photo; the panel's save bakes it in.
        tap(f, R.id.image_view_save_change);
        // Done dismisses the dialog and adds a TextSticker whose style keeps the typed text.
        assertFalse(f.isAdded());
        assertEquals(1, editor.editorView.getStickers().size());
        TextSticker text = (TextSticker) editor.editorView.getStickers().get(0);
        assertEquals("Hello", text.style.text);
        assertEquals(View.VISIBLE, editor.saveTextLayout.getVisibility());
        Bitmap saved = save(editor, R.id.image_view_save_text);
        int red = 0;
        int orange = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                // Red text at alpha 128 over orange (255, 153, 0) gives green 153 × 127 / 255 ≈
                // 76.2 and blue near 0, so those are the bounds matched.
                int c = saved.getPixel(x, y);
                // Red text at the preview's alpha 128 over the orange background.
                red += Color.red(c) > 200 && Math.abs(Color.green(c) - 76) <= 3 && Color.blue(c) < 60 ? 1 : 0;
                orange += c == Color.rgb(255, 153, 0) ? 1 : 0;
            }
        }
        // The thresholds are loose: they only show that both text and background pixels were baked
        // in.
        assertTrue(red > 20);
        assertTrue(orange > 100);
        assertEquals(StickerTest.PHOTO, saved.getPixel(2, 2));
        assertEquals(View.GONE, editor.textLayout.getVisibility());
    }

    @Test
    public void backDiscardsTheTextAndEmptyTextAddsNothing() throws Exception {
        PhotoEditorActivity editor = openTool(3);
        TextEditFragment f = dialog(editor);
        f.textInput.setText("Gone");
        back(f);
        assertFalse(f.isAdded());
        assertTrue(editor.editorView.getStickers().isEmpty());
        // With nothing on the photo, leaving the dialog also closes the text panel.
        assertEquals(1, editor.currentMode);
        assertEquals(View.GONE, editor.textLayout.getVisibility());

        // With a text on the photo, an empty done or back from "add text" keeps it and the panel.
        editor.toolsRecycler.getChildAt(3).findViewById(R.id.relative_layout_wrapper_tool).performClick();
        f = dialog(editor);
        tap(f, R.id.image_view_save_change);
        assertEquals(1, editor.editorView.getStickers().size());
        // The edit corner reopens the dialog on that text, and done changes it in place.
        TextSticker text = (TextSticker) editor.editorView.getStickers().get(0);
        // The width is recorded so the edit below can be shown to resize this same sticker.
        int width = text.getWidth();
        // Back from the edit corner leaves the text as it was.
        StickerTest.touchIcon(editor.editorView, "EDIT", 1);
        TextEditFragment discarded = dialog(editor);
        discarded.textInput.setText("ZZZ");
        back(discarded);
        assertEquals("Test", text.style.text);
        StickerTest.touchIcon(editor.editorView, "EDIT", 1);
        TextEditFragment edit = dialog(editor);
        assertEquals("Test", edit.textInput.getText().toString());
        edit.textInput.setText("Edited text");
        tap(edit, R.id.image_view_save_change);
        // Done on the edit dialog rewrites the existing sticker object, and the longer text widens
        // it.
        assertSame(text, editor.editorView.getStickers().get(0));
        assertEquals(1, editor.editorView.getStickers().size());
        assertTrue(text.getWidth() > width);
        editor.findViewById(R.id.addNewText).performClick();
        TextEditFragment again = dialog(editor);
        // Each add builds a new fragment instance rather than reusing the earlier one.
        assertNotSame(f, again);
        again.textInput.setText("");
        // Done with empty text dismisses the dialog without adding a sticker.
        tap(again, R.id.image_view_save_change);
        assertFalse(again.isAdded());
        editor.findViewById(R.id.addNewText).performClick();
        back(dialog(editor));
        assertEquals(1, editor.editorView.getStickers().size());
        // Leaving "add text" with a text already placed keeps mode 2 with the panel open and no
        // sticker selected.
        assertEquals(2, editor.currentMode);
        assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
        assertNull(editor.editorView.getCurrentSticker());
    }
}
