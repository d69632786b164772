/*
 * Runs one of three background jobs through AsyncTask. onPreExecute, doInBackground and
 * onPostExecute each switch on the same mode. Modes 0 and 1 work on a RemoveBgActivity: they show
 * the iView progress view, compute a saved file path or a rendered bitmap off the UI thread, then
 * hide the view and open ShareActivity or PhotoEditorActivity. Mode 2 waits briefly for an
 * AdLoader's future, builds a URL string from its request parameters and loads it into the
 * loader's WebView.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.codec.BitmapCache;
import app.core.StringConcat;
import app.metrics.FileSaver;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.q7_2;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;
import com.bramerel.background.remover.eraser.activities.ShareActivity;
import loader.AdLoader;
import shared.AdRequestParams;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Mode 0 saves the current bitmap, mode 1 renders the edited view for the photo editor,
 * mode 2 builds and loads the ad URL of an {@link AdLoader}.
 */
public final class ProcessTask
extends AsyncTask {
    /**
     * Any value other than 0 or 1 selects the AdLoader job; the constructors set 0, 1 or 2.
     */
    public int mode;
    /**
     * Holds either a RemoveBgActivity or an AdLoader, and each callback casts it according to
     * mode.
     */
    public final Object target;

    public ProcessTask(RemoveBgActivity removeBgActivity) {
        // The one-argument form selects mode 1, the render-for-editor job.
        this(removeBgActivity, 1);
    }

    public ProcessTask(RemoveBgActivity removeBgActivity, int mode) {
        this.mode = mode;
        this.target = removeBgActivity;
    }

    public ProcessTask(AdLoader adLoader) {
        this.mode = 2;
        this.target = adLoader;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object target = this.target;
        switch (this.mode) {
            default: {
                try {
                    AdLoader adLoader = (AdLoader)target;
                    // Blocks for at most one second. On interruption, failure or timeout the
                    // exception goes to kw.h, and the URL is built with whatever adResponse
                    // already held.
                    adLoader.adResponse = (p7_2)adLoader.future.get(1000L, TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException | ExecutionException executionException) {
                    kw.h("", executionException);
                }
                catch (TimeoutException timeoutException) {
                    kw.h("", timeoutException);
                }
                AdLoader adLoader = (AdLoader)target;
                Uri.Builder builder = new Uri.Builder();
                // The path comes from pj.d.m() and is added as already encoded, so it is not
                // escaped again.
                builder.scheme("https://").appendEncodedPath((String)pj.d.m());
                AdRequestParams requestParams = adLoader.requestParams;
                builder.appendQueryParameter("query", requestParams.query);
                builder.appendQueryParameter("pubId", requestParams.pubId);
                builder.appendQueryParameter("mappver", requestParams.mapVersion);
                Map extras = (Map)requestParams.extras;
                // Each extras entry adds one more query parameter after the three fixed ones, in
                // the map's own key order.
                for (String key : (Set<String>)extras.keySet()) {
                    builder.appendQueryParameter(key, (String)extras.get(key));
                }
                Uri uri = builder.build();
                p7_2 adResponse = adLoader.adResponse;
                // The URI passes through p7_2.c only when a response exists. If that throws q7_2,
                // the unchanged URI is kept.
                if (adResponse != null) {
                    try {
                        Context context = adLoader.context;
                        uri = p7_2.c(uri, adResponse.b.d(context));
                    }
                    catch (q7_2 exception) {
                        kw.h("Unable to process ad data", exception);
                    }
                }
                // The encoded query goes after "#" in the base URL, so it is carried as the
                // fragment rather than as a query string.
                return StringConcat.concat(adLoader.getBaseUrl(), "#", uri.getEncodedQuery());
            }
            case 1: {
                RemoveBgActivity removeBgActivity = (RemoveBgActivity)target;
                // Drawing cache is turned on for this draw and turned off again before returning.
                removeBgActivity.contentRootView.setDrawingCacheEnabled(true);
                View view = removeBgActivity.contentRootView;
                // Captures the view at its laid-out size; a width or height of 0 makes
                // createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // Both target sizes come from originalBitmap's height, so a 1080 by 1920 original
                // gives a 1920 by 1920 result.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, RemoveBgActivity.originalBitmap.getHeight(), RemoveBgActivity.originalBitmap.getHeight(), true);
                removeBgActivity.contentRootView.setDrawingCacheEnabled(false);
                return scaledBitmap;
            }
            case 0: 
        }
        RemoveBgActivity removeBgActivity = (RemoveBgActivity)target;
        String absolutePath;
        try {
            // The file name is the current time as yyyyMMdd_HHmmss, so two saves in the same
            // second get the same name.
            absolutePath = FileSaver.saveBitmap(removeBgActivity, removeBgActivity.currentBitmap, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date())).getAbsolutePath();
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            // A null path makes onPostExecute show the error toast instead of opening the share
            // screen.
            absolutePath = null;
        }
        return absolutePath;
    }

    @Override
    public final void onPostExecute(Object result) {
        Object target = this.target;
        switch (this.mode) {
            default: {
                String url = (String)result;
                WebView webView = ((AdLoader)target).webView;
                // Nothing loads if the loader has no WebView or no URL was produced.
                if (webView == null) return;
                if (url == null) return;
                webView.loadUrl(url);
                return;
            }
            case 1: {
                Bitmap bitmap = (Bitmap)result;
                super.onPostExecute(bitmap);
                RemoveBgActivity removeBgActivity = (RemoveBgActivity)target;
                // Hides the progress view that onPreExecute made visible.
                removeBgActivity.findViewById(R.id.iView).setVisibility(View.GONE);
                if (bitmap != null) {
                    // A null bitmap keeps the earlier cached one, yet PhotoEditorActivity still
                    // starts.
                    BitmapCache.firstBitmap = bitmap;
                }
                Intent intent = new Intent(removeBgActivity, PhotoEditorActivity.class);
                intent.putExtra("MESSAGE", "done");
                // Sets the result and starts the editor; this activity is not finished here.
                removeBgActivity.setResult(Activity.RESULT_OK, intent);
                removeBgActivity.startActivity(intent);
                return;
            }
            case 0: {
                String path = (String)result;
                RemoveBgActivity removeBgActivity = (RemoveBgActivity)target;
                removeBgActivity.findViewById(R.id.iView).setVisibility(View.GONE);
                if (path == null) {
                    Toast.makeText(removeBgActivity.getApplicationContext(), R.string.Something_went_wrong, Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(removeBgActivity, ShareActivity.class);
                    intent.putExtra("path", path);
                    removeBgActivity.startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        Object target = this.target;
        // Modes 0 and 1 show the iView progress view before the background work starts; the
        // AdLoader mode shows nothing.
        switch (this.mode) {
            default: {
                super.onPreExecute();
                return;
            }
            case 1: {
                ((RemoveBgActivity)target).findViewById(R.id.iView).setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            }
            case 0: 
        }
        ((RemoveBgActivity)target).findViewById(R.id.iView).setVisibility(View.VISIBLE);
    }
}
