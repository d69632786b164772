package eraser;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import app.eraser.EraserView;

/**
 * Auto erase: clears the area around (targetX, targetY) whose colour differs from the touched
 * pixel by at most the view's threshold (per channel), starting from the image as it was before
 * the auto erase (lastBitmap). Kind 1 is a new tap and adds a history step; kind 0 recomputes the
 * latest auto erase with a new threshold and replaces its step (nothing to do if there is none).
 */
public final class ThresholdTask extends AsyncTask<Void, Void, int[]> {
    public final EraserView view;
    public final int defaultThreshold;
    public final int kind;
    private Bitmap base;
    private int threshold, targetX, targetY;

    public ThresholdTask(EraserView view, int defaultThreshold, int kind) {
        this.view = view;
        this.defaultThreshold = defaultThreshold;
        this.kind = kind;
    }

    @Override
    protected void onPreExecute() {
        base = view.lastBitmap;
        threshold = view.threshold > 0 ? view.threshold : defaultThreshold;
        targetX = view.targetX;
        targetY = view.targetY;
        if (base != null) {
            view.dialog = ProgressDialog.show(view.getContext(), "", "", true);
        }
    }

    @Override
    protected int[] doInBackground(Void... voids) {
        if (base == null) {
            return null;
        }
        int w = base.getWidth(), h = base.getHeight();
        if (targetX < 0 || targetY < 0 || targetX >= w || targetY >= h) {
            return null;
        }
        int[] pixels = new int[w * h];
        base.getPixels(pixels, 0, w, 0, 0, w, h);
        int seed = pixels[targetY * w + targetX];
        if (Color.alpha(seed) == 0) {
            return pixels;
        }
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = targetY * w + targetX;
        seen[targetY * w + targetX] = true;
        while (top > 0) {
            int p = stack[--top];
            pixels[p] = 0;
            int x = p % w, y = p / w;
            int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n] && close(pixels[n], seed)) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        return pixels;
    }

    private boolean close(int color, int seed) {
        return Color.alpha(color) != 0
                && Math.abs(Color.red(color) - Color.red(seed)) <= threshold
                && Math.abs(Color.green(color) - Color.green(seed)) <= threshold
                && Math.abs(Color.blue(color) - Color.blue(seed)) <= threshold;
    }

    @Override
    protected void onPostExecute(int[] pixels) {
        if (view.dialog != null && view.dialog.isShowing()) {
            view.dialog.dismiss();
        }
        view.thresholdRunning = false;
        if (pixels == null || view.maskBitmap == null) {
            return;
        }
        int w = view.maskBitmap.getWidth(), h = view.maskBitmap.getHeight();
        view.maskBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (kind == 0) {
            view.replaceHistory();
            view.invalidate();
        } else {
            view.commit(view.modeAuto);
        }
    }
}
