/*
 * Implements two callbacks that share no state. a() receives a billing result and a purchase list
 * and only reads RemoveBg.adUnitIdRelease. onComplete() reads MainActivity.cropHeight and writes a
 * debug log entry tagged ContentValues.
 */
package app.billing;

import android.util.Log;

import com.bramerel.background.remover.eraser.RemoveBg;
import com.bramerel.background.remover.eraser.activities.MainActivity;

import j2.i_2;
import j2.s_2;

import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewListener implements s_2, OnCompleteListener {
    @Override
    public void a(i_2 result, List purchases) {
        String adUnitId = RemoveBg.adUnitIdRelease;
    }

    @Override
    public void onComplete(Task task) {
        int cropHeight = MainActivity.cropHeight;
        Log.d("ContentValues", "In-App Review Success");
    }
}
