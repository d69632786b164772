/*
 * Applies one of 25 bundled filter images to a picture and shows the result. onCreate takes the
 * picture from BitmapCache.firstBitmap into the static sourceBitmap and fills a horizontal list
 * with the names "filter_1" to "filter_25". A tap calls onItemSelected, which loads the matching
 * asset as the overlay. refreshPreview then gives the source image and a FilterStrength holding
 * that overlay to the GL renderer and shows the rendered bitmap. onActivityResult follows the same
 * steps with a picked image as the overlay. Ads are requested as on the other editing screens,
 * unless the "isPurchase" preference is set.
 */
package com.bramerel.background.remover.eraser.activities;

import render.FilterStrength;
import render.RenderTask;
import render.PreviewRenderer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import render.SetImageTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.RemoveBg;

import app.ads.BannerSize;
import app.ads.BannerAdView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.listeners.PermissionActivity;
import app.listeners.FilterBackClick;
import app.listeners.FilterDoneClick;
import app.listeners.PhotoSeekListener;

import app.editor.adapters.OptionAdapter;

import app.codec.BitmapCache;

import interaction.OnItemSelectedListener;

import imaging.AdRequestParams;

import app.billing.InitCompleteListener;

import adrequest.AdRequestBuilder;

import app.interstitial.InterstitialAdUnit;

import app.callbacks.InterstitialLoadCallback;

import app.prefs.PrefsHolder;

import touch.TouchHandler;

import display.CutoutHelper;

import adsize.AdSizeHelper;

public class FilterActivity extends PermissionActivity implements OnItemSelectedListener {
    /**
     * Static, so a value set by an earlier instance stays when BitmapCache.firstBitmap is null.
     */
    public static Bitmap sourceBitmap;
    public BannerAdView bannerAd;
    public AdRequest adRequest;
    /**
     * Sets how many "filter_N" names are generated, and so how many asset files the list can open.
     */
    public final int filterCount = 25;
    public RecyclerView filterRecycler;
    /**
     * Set to this in onCreate; used as the adapter's context and to open assets.
     */
    public FilterActivity activity;
    public OptionAdapter filterAdapter;
    /**
     * Either the chosen asset or a picked image; it is null when the asset can't be opened or the
     * data can't be decoded.
     */
    public Bitmap overlayBitmap;
    public ImageView mainImageView, filterPreview;
    public FilterStrength filterSettings;
    public float opacity;
    public Bitmap baseBitmap;
    /**
     * Created in onCreate; its bitmap, renderer, surfaceView and filter fields carry the source
     * image and filter to the GL preview.
     */
    public AdRequestParams glRenderer;
    public final ArrayList<String> filterNames = new ArrayList<>();
    public final TouchHandler compareTouchListener = new TouchHandler(1, this);
    /**
     * Read from the intent extras in onCreate.
     */
    public boolean serviceStatus;

    /**
     * The overlay goes into filterSettings first, so the filter queued below carries the current
     * overlay.
     */
    public final void refreshPreview() {
        this.filterSettings.setBitmap(this.overlayBitmap);

        // Hand the source image to the renderer and redraw
        AdRequestParams params = this.glRenderer;
        Bitmap source = sourceBitmap;
        params.bitmap = source;
        PreviewRenderer renderer = params.renderer;
        // A null source still clears params.bitmap, but no SetImageTask is queued.
        if (source != null) {
            renderer.runOnDraw(new SetImageTask(2, renderer, source, false));
        }
        GLSurfaceView surfaceView = params.surfaceView;
        // requestRender is skipped when no surface view is set; the queued tasks are still added.
        if (surfaceView != null) {
            surfaceView.requestRender();
        }

        // Apply the current filter and redraw
        AdRequestParams filterParams = this.glRenderer;
        // The same FilterStrength object is reused, so each refresh changes only its bitmap.
        filterParams.filter = this.filterSettings;
        PreviewRenderer filterRenderer = filterParams.renderer;
        filterRenderer.runOnDraw(new RenderTask(filterRenderer, 0, this.filterSettings));
        GLSurfaceView filterSurfaceView = filterParams.surfaceView;
        if (filterSurfaceView != null) {
            filterSurfaceView.requestRender();
        }
        // The bitmap rendered through the filter replaces the main image shown.
        this.mainImageView.setImageBitmap(this.glRenderer.getFilteredBitmap());
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result other than RESULT_OK returns here and leaves the overlay unchanged; the request
        // code is not checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            InputStream stream = getContentResolver().openInputStream(intent.getData());
            // decodeStream returns null for data it can't decode, and the rest of the steps then
            // run with a null overlay.
            this.overlayBitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            this.filterSettings.setBitmap(this.overlayBitmap);

            // Same steps as refreshPreview, run here inline after the overlay is set.
            AdRequestParams params = this.glRenderer;
            Bitmap source = sourceBitmap;
            params.bitmap = source;
            PreviewRenderer renderer = params.renderer;
            if (source != null) {
                renderer.runOnDraw(new SetImageTask(2, renderer, source, false));
            }
            GLSurfaceView surfaceView = params.surfaceView;
            if (surfaceView != null) {
                surfaceView.requestRender();
            }

            AdRequestParams filterParams = this.glRenderer;
            filterParams.filter = this.filterSettings;
            PreviewRenderer filterRenderer = filterParams.renderer;
            filterRenderer.runOnDraw(new RenderTask(filterRenderer, 0, this.filterSettings));
            GLSurfaceView filterSurfaceView = filterParams.surfaceView;
            if (filterSurfaceView != null) {
                filterSurfaceView.requestRender();
            }
            this.mainImageView.setImageBitmap(this.glRenderer.getFilteredBitmap());
        } catch (IOException e) {
            e.printStackTrace();
            // Only a file that can't be read is caught; the preview is left as it was.
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hides the status bar and keeps the layout stable while in immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        setContentView(R.layout.activity_filter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutHelper.applyCutoutMode(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        activity = this;
        getIntent().getStringExtra("openFrom");
        // Read from the intent extras.
        serviceStatus = getIntent().getExtras().getBoolean("booleanServicfeStatus");

        FrameLayout bannerAdsLayout = findViewById(R.id.llAdsBanner);

        MobileAds.initialize(this, new InitCompleteListener(2));

        // Purchased users get no interstitial request; the banner is added in every case but
        // loaded only for users who have not purchased.
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            adRequest = new AdRequest(new AdRequestBuilder(14));
            InterstitialAdUnit.load(this, RemoveBg.adUnitIdSecondary, adRequest, new InterstitialLoadCallback(2, this));
        }


        bannerAd = new BannerAdView(this);
        BannerSize size = AdSizeHelper.getAdaptiveSize(this);

        bannerAd.setAdSize(size);
        bannerAd.setAdUnitId(RemoveBg.adUnitIdRelease);

        bannerAdsLayout.addView(bannerAd);
        //Request Ads
        // banner ads
        adRequest = new AdRequest(new AdRequestBuilder(14));

        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            bannerAd.loadAd(this.adRequest);
        }


        // When the cache is empty, sourceBitmap keeps whatever value it held before, possibly
        // null.
        Bitmap bitmap = BitmapCache.firstBitmap;
        if (bitmap != null) {
            sourceBitmap = bitmap;
        }

        this.filterRecycler = findViewById(R.id.rvStyle);
        this.mainImageView = findViewById(R.id.imgMain);
        this.filterPreview = findViewById(R.id.ivFilter);
        // Both views start on the unfiltered source until a filter is chosen.
        this.mainImageView.setImageBitmap(sourceBitmap);
        this.filterPreview.setImageBitmap(sourceBitmap);

        // Produces "filter_1" through "filter_25", one per asset name used in onItemSelected.
        for (int i = 1; i <= this.filterCount; i++) {
            this.filterNames.add("filter_" + i);
        }
        findViewById(R.id.ivCompare).setOnTouchListener(this.compareTouchListener);
        findViewById(R.id.imageViewClose).setOnClickListener(new FilterBackClick(this));
        findViewById(R.id.imageViewSave).setOnClickListener(new FilterDoneClick(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        this.filterRecycler.setLayoutManager(linearLayoutManager);
        this.filterRecycler.setHasFixedSize(true);

        // Starts the filter at full strength, 1.0.
        this.filterSettings = new FilterStrength(1.0f);
        this.glRenderer = new AdRequestParams(this, 8);

        ((SeekBar) findViewById(R.id.sbOpacity)).setOnSeekBarChangeListener(new PhotoSeekListener(this, 0));

        this.filterAdapter = new OptionAdapter(this.activity);
        // Makes this activity the callback, so list taps reach onItemSelected.
        this.filterAdapter.callback = this;
        this.filterRecycler.setAdapter(this.filterAdapter);
        OptionAdapter optionAdapter = this.filterAdapter;
        // The list is replaced with the generated names and then redrawn.
        optionAdapter.items.clear();
        optionAdapter.items.addAll(this.filterNames);
        optionAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemSelected(int position) {
        Context context = this.activity;
        // Example: position 0 holds "filter_1" and opens "filter/filter_1.png" from assets.
        String path = "filter/" + this.filterAdapter.items.get(position) + ".png";
        Bitmap bitmap;
        try {
            InputStream stream = context.getAssets().open(path);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException e) {
            Log.e("", "");
            // A missing or unreadable asset sets the overlay to null, and the preview is refreshed
            // anyway.
            bitmap = null;
        }
        this.overlayBitmap = bitmap;

        refreshPreview();
    }
}
