/*
 * Runs one photo-editor job off the main thread, chosen by the mode fixed at construction. Mode 0
 * saves the current bitmap and opens the share screen with its path. Mode 1 waits for a GL render
 * of the editor, and mode 2 waits for a capture from the editor state. Other modes downscale the
 * bitmap passed to execute. onPreExecute shows loading, doInBackground produces a path or bitmap,
 * and onPostExecute or applyBitmap puts it into the editor and clears loading.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.bramerel.background.remover.eraser.Editor.PhotoEditorView;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.ShareActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import actions.PairAction;
import app.metrics.FileSaver;
import render.RenderTask;

public final class PhotoEditorAsyncTask extends AsyncTask {

    public final PhotoEditorActivity activity;
    /**
     * The same value selects the branch in every callback, so the result type doInBackground
     * returns must match the cast in onPostExecute.
     */
    public final int mode;

    public PhotoEditorAsyncTask(PhotoEditorActivity photoEditorActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = photoEditorActivity;
    }

    /**
     * Blocks the worker thread until a bitmap arrives; doInBackground calls it only for modes 1
     * and 2, and mode 2 takes the default branch.
     */
    public final Bitmap loadEditedBitmap() {
        final PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 1:
                // The callback fills slot 0 from another thread, and the loop below checks it
                // every 100 ms.
                Bitmap[] outputHolder = {null};
                PhotoEditorView photoEditorView = activity.editorView;
                BitmapHolderCallback callback = new BitmapHolderCallback(outputHolder, 0);
                // The GL render is queued only while the surface is visible.
                if (photoEditorView.glSurfaceView.getVisibility() == View.VISIBLE) {
                    PairAction pairAction = new PairAction(photoEditorView, callback, 24);
                    GLSurfaceView glSurfaceView = photoEditorView.glSurfaceView;
                    RenderTask renderTask = new RenderTask(glSurfaceView, 5, pairAction);
                    glSurfaceView.queueEvent(renderTask);
                } else {
                    // No render is queued, so the photo as it stands is the result.
                    outputHolder[0] = photoEditorView.getCurrentBitmap();
                }
                // Wait until the GL thread hands back the rendered bitmap
                while (outputHolder[0] == null) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return outputHolder[0];
            default:
                // If requestBitmap throws, the empty catch lets the outer loop send the request
                // again, so requests repeat until a bitmap comes back.
                Bitmap[] captureHolder = {null};
                while (captureHolder[0] == null) {
                    try {
                        activity.editorState.requestBitmap(new BitmapHolderCallback(captureHolder, 1));
                        while (captureHolder[0] == null) {
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                return captureHolder[0];
        }
    }

    /**
     * Runs on the main thread and makes the result the editor's image. Mode 1 also resets the
     * filter effect, and mode 2 also clears stickers.
     */
    public final void applyBitmap(Bitmap bitmap) {
        final PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 1:
                activity.editorView.setImageSource(bitmap);
                activity.editorView.setFilterEffect("");
                activity.setLoading(false);
                return;
            case 2:
                activity.editorView.setImageSource(bitmap);
                activity.editorView.getStickers().clear();
                // Brings back the surface that onPreExecute made invisible for mode 2.
                activity.editorView.getGLSurfaceView().setAlpha(1);
                activity.setLoading(false);
                activity.refreshPreview();
                return;
            default:
                activity.editorView.setImageSource(bitmap);
                activity.refreshPreview();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                try {
                    PhotoEditorActivity editorActivity = activity;
                    Bitmap currentBitmap = editorActivity.editorView.getCurrentBitmap();
                    // The current time, to the second, is passed with the bitmap to
                    // FileSaver.saveBitmap.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                    File savedFile = FileSaver.saveBitmap(editorActivity, currentBitmap, timeStamp);
                    String path = savedFile.getAbsolutePath();
                    return path;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed save gives null, which onPostExecute reports with a toast.
                    return null;
                }
            case 1:
                return loadEditedBitmap();
            case 2:
                return loadEditedBitmap();
            default:
                try {
                    // The source bitmap must be the first argument given to execute.
                    Bitmap bitmap = (Bitmap) params[0];
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    // Older devices: keep the bitmap within 1280 px on either side
                    if (Build.VERSION.SDK_INT < 27) {
                        // The factor is the larger side's ratio to 1280. For 2560x1920, max(2.0,
                        // 1.5) = 2.0 gives 1280x960. For 1000x800 the factor is 0.78, so the
                        // bitmap is returned unchanged.
                        float max = Math.max(width / 1280.0f, height / 1280.0f);
                        if (max > 1.0f) {
                            width = width / max;
                            height = height / max;
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
                            return scaledBitmap;
                        }
                    } else {
                        // On API 27 and later the bitmap is scaled to its own size, so its
                        // dimensions do not change.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
                        return scaledBitmap;
                    }
                    return bitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any exception, such as no argument being passed, gives null.
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        final PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 0:
                String path = (String) result;
                // Loading is cleared before the null check, so it also stops when the save fails.
                activity.setLoading(false);
                if (path == null) {
                    Toast.makeText(activity.getApplicationContext(), "Oop! Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(activity, ShareActivity.class);
                // ShareActivity receives the saved file's absolute path under the key path.
                intent.putExtra("path", path);
                activity.startActivity(intent);
                return;
            case 1:
                applyBitmap((Bitmap) result);
                return;
            case 2:
                applyBitmap((Bitmap) result);
                return;
            default:
                applyBitmap((Bitmap) result);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        final PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.setLoading(true);
                return;
            case 1:
                activity.setLoading(true);
                return;
            case 2:
                activity.editorView.getGLSurfaceView().setAlpha(0);
                activity.setLoading(true);
                return;
            default:
                activity.setLoading(true);
                return;
        }
    }
}
