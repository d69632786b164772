/*
 * Shows the splash layout and, 2000 ms later on the main looper, runs PostedRunnable with code 12
 * and this activity. onDestroy removes anything still queued, so a pending hand-off never runs
 * after the screen is gone.
 */
package com.bramerel.background.remover.eraser.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import tasks.PostedRunnable;

import com.bramerel.background.remover.eraser.R;

import compat.WindowAttributesHelper;

import app.listeners.PermissionActivity;

public class SplashScreenActivity extends PermissionActivity {
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.adjust(getWindow().getAttributes());
        }

        getApplicationContext();
        handler.postDelayed(new PostedRunnable(12, this), 2000);
    }

    @Override
    public final void onDestroy() {
        // A hand-off still pending is dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
