/*
 * Shows live previews on RemoveBgActivity's cover image from a seek bar. Mode 0 blurs the
 * activity's styledBitmap with RenderScript's intrinsic blur and shows the result. Any other mode
 * rotates the cover's hue through a ColorMatrix filter. Each change also writes the raw progress
 * into the matching label. Touch start and stop do nothing, so every step of the bar recomputes
 * its effect from scratch.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;

public final class FilterSeekListener
implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final RemoveBgActivity activity;

    public FilterSeekListener(RemoveBgActivity removeBgActivity, int mode) {
        this.mode = mode;
        this.activity = removeBgActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        RemoveBgActivity removeBgActivity = this.activity;
        switch (this.mode) {
            default: {
                removeBgActivity.colorLabel.setText(progress + "");
                // Maps the bar to a signed shift around 100: progress 160 gives +60, 40 gives -60
                // and 100 gives 0.
                int hueShift = progress == 100 ? 0 : progress - 100;
                ImageView coverView = removeBgActivity.coverView;
                ColorMatrix colorMatrix = new ColorMatrix();
                // Clamps the shift to ±120 and scales it to radians, so ±120 becomes ±π and a
                // shift of 60 becomes π/2.
                float angle = Math.min(120.0f, Math.max(-120.0f, (float)hueShift)) / 120.0f * 3.1415927f;
                // A zero angle keeps the identity matrix. Setting that filter clears any earlier
                // hue tint on the cover.
                if (angle != 0.0f) {
                    // hue rotation by angle around the luminance axis
                    float cos = (float)Math.cos(angle);
                    float sin = (float)Math.sin(angle);
                    float f3 = cos * -0.715f + 0.715f;
                    float f4 = -0.072f * cos + 0.072f;
                    float f5 = cos * -0.213f + 0.213f;
                    colorMatrix.postConcat(new ColorMatrix(new float[]{-0.213f * sin + (0.787f * cos + 0.213f),
                            -0.715f * sin + f3, sin * 0.928f + f4, 0.0f, 0.0f, 0.143f * sin + f5,
                            0.14f * sin + (0.28500003f * cos + 0.715f), -0.283f * sin + f4, 0.0f, 0.0f,
                            -0.787f * sin + f5, 0.715f * sin + f3, sin * 0.072f + (cos * 0.928f + 0.072f), 0.0f, 0.0f,
                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
                }
                coverView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                return;
            }
            case 0: 
        }
        // Mode 0 falls through to the blur path.
        removeBgActivity.blurLabel.setText(progress + "");
        // The radius is read from blurSeekBar, not from progress.
        float radius = (float)removeBgActivity.blurSeekBar.getProgress();
        Bitmap bitmap = removeBgActivity.styledBitmap;
        // With no styled bitmap the label still updates, but no blur runs.
        if (bitmap == null) return;
        ImageView coverView = removeBgActivity.coverView;
        // ScriptIntrinsicBlur accepts radii in (0, 25], so 0 becomes 0.1 and 30 becomes 25.
        radius = radius <= 0.0f ? 0.1f : (radius > 25.0f ? 25.0f : radius);
        // The output bitmap has the source's size so both allocations have the same shape for
        // forEach.
        Bitmap blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(removeBgActivity);
        Allocation inAllocation = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation outAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(inAllocation);
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.forEach(outAllocation);
        outAllocation.copyTo(blurredBitmap);
        // Destroys the RenderScript context made for this call; a new one is created on every
        // progress change.
        renderScript.destroy();
        coverView.setImageBitmap(blurredBitmap);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
