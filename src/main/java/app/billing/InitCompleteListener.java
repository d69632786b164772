/*
 * Serves as the completion callback for Google Mobile Ads initialization. The index given at
 * construction never changes, so every callback from one instance reads the same field. The
 * callback copies that field into a local variable and returns, and it stores and returns nothing.
 */
package app.billing;

import android.graphics.Bitmap;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.bramerel.background.remover.eraser.RemoveBg;
import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import com.bramerel.background.remover.eraser.activities.FilterActivity;
import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;
import com.bramerel.background.remover.eraser.activities.WorkActivity;

/**
 * One class serves several callers, and the index fixed at construction picks which static field
 * onInitializationComplete() reads.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    /**
     * Values 0 to 6 each select a case, with 3 and 4 sharing one. Any other value, including
     * negatives, falls to the default branch.
     */
    public final int index;

    public InitCompleteListener(int index) {
        this.index = index;
    }

    // Only reads a static field of the class selected by index.
    @Override
    public final void onInitializationComplete() {
        switch (this.index) {
            case 0: {
                String adUnitId = RemoveBg.adUnitIdRelease;
                break;
            }
            case 1: {
                Bitmap cutoutBitmap = EraserBgActivity.cutoutBitmap;
                break;
            }
            case 2: {
                Bitmap sourceBitmap = FilterActivity.sourceBitmap;
                break;
            }
            // Indexes 3 and 4 both read MainActivity.cropHeight.
            case 3:
            case 4: {
                int cropHeight = MainActivity.cropHeight;
                break;
            }
            case 5: {
                int currentMode = PhotoEditorActivity.DEFAULT_VALUE;
                break;
            }
            case 6: {
                Bitmap resultBitmap = RemoveBgActivity.resultBitmap;
                break;
            }
            // Catches every index outside 0 to 6, for example 7 or -1.
            default: {
                int defaultFlag = WorkActivity.DEFAULT_FLAG;
                break;
            }
        }
    }
}
