/*
 * Shows the privacy policy screen in a WebView with a transparent background and JavaScript
 * enabled, and treats the up button as a back press.
 */
package com.bramerel.background.remover.eraser.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.bramerel.background.remover.eraser.R;

import androidx.appcompat.app.AppCompatActivity;

public class PolicyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        WebView webView = findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("");
    }

    /**
     * Only the home (up) item is handled here, by calling onBackPressed and returning true; other
     * items go to the default handling.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
