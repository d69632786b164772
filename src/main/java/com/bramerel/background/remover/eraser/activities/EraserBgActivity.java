/*
 * Runs the manual background eraser and passes its result to the next screen. onCreate binds the
 * toolbar buttons and five seek bars, builds the tool strip from two resource arrays, and loads
 * ads unless the "isPurchase" preference is set. It then posts EraserBgTask mode 1 on the main
 * layout after one second. Taps go through onClick: undo and redo run EraserBgTask on new threads,
 * and Save either shows a loaded interstitial, leaving the next step to EraserBgCallback, or calls
 * applyEditedBitmap at once. applyEditedBitmap trims the editor's padded output, rescales and
 * masks it, and hands it on through static fields chosen by openFrom.
 */
package com.bramerel.background.remover.eraser.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adrequest.AdRequestBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.RemoveBg;

import app.ads.BannerSize;
import app.ads.BannerAdView;

import java.util.ArrayList;

import app.listeners.EraserBgCallback;
import app.listeners.EraserBgTask;
import app.listeners.PermissionActivity;
import app.listeners.EraserSeekListener;
import app.listeners.ToggleBackgroundClickListener;

import app.editor.adapters.ToolStickerAdapter;

import app.eraser.EraserView;

import app.codec.BitmapCache;
import app.codec.ImageUtils;

import models.ToolItem;

import app.billing.InitCompleteListener;
import app.prefs.PrefsHolder;
import app.interstitial.InterstitialAdUnit;
import app.callbacks.InterstitialLoadCallback;
import display.CutoutHelper;
import adsize.AdSizeHelper;

public class EraserBgActivity extends PermissionActivity implements View.OnClickListener {

    /**
     * Static size the finished cutout is scaled to; targetWidth also sets the ratio used to shrink
     * the padding in applyEditedBitmap.
     */
    public static int targetHeight, targetWidth;
    public static BitmapShader patternShader;
    public RelativeLayout mainLayout;
    public ImageView undoButton, saveButton, redoButton, cutOutSideButton, cutInSideButton, closeButton, boundsOverlayView, backgroundCover;
    public Bitmap originalBitmap;
    public EraserView editorView;
    public SeekBar brushOffsetBar, offsetBar, extractOffsetBar, sizeBar, thresholdBar;
    public RecyclerView optionsRecycler;
    public ToolStickerAdapter optionsAdapter;
    public String openFrom;
    public LinearLayout autoLayout, eraserLayout, lassoLayout;
    /**
     * Screen height minus a density-scaled 120, worked out in onCreate.
     */
    public int bottomLimit;
    public BannerAdView bannerAd;
    public AdRequest adRequest;
    public InterstitialAdUnit interstitialAd;
    public boolean importFailed = false;

    /**
     * Static bitmaps shared between screens. previewBitmap is cleared in onDestroy.
     */
    public static Bitmap cutoutBitmap, previewBitmap;
    public static int backdropMode = 1;
    /**
     * Display width in pixels, read in onCreate.
     */
    public int screenWidth;

    /**
     * Only a null result from the editor ends the screen at once with no result set; an
     * OutOfMemoryError is printed and leaves the screen open.
     */
    public final void applyEditedBitmap() {
        cutoutBitmap = this.editorView.getFinalBitmap();

        if (cutoutBitmap != null) {
            try {
                // Example: with a padding of 100, targetWidth 800 and an editor output 500 wide,
                // 100*500/1000 gives 50. Multiplying before dividing keeps integer division from
                // truncating the ratio to zero.
                int scaledPadding = ImageUtils.scaleByDensity(this, 42.0F);
                // The import fitted the padded picture to the screen, so the padding shrank or grew with it.
                scaledPadding = scaledPadding * cutoutBitmap.getWidth() / (targetWidth + scaledPadding + scaledPadding);
                int totalPadding = scaledPadding + scaledPadding;
                // Cuts the same padding off all four sides, e.g. a 500x700 output with padding 50
                // becomes 400x600 at offset (50, 50).
                cutoutBitmap = Bitmap.createBitmap(cutoutBitmap, scaledPadding, scaledPadding,
                        cutoutBitmap.getWidth() - totalPadding,
                        cutoutBitmap.getHeight() - totalPadding);

                // Brings the trimmed image back to the target size before applyMask combines it
                // with originalBitmap.
                cutoutBitmap = Bitmap.createScaledBitmap(cutoutBitmap, targetWidth, targetHeight, true);

                cutoutBitmap = ImageUtils.applyMask(originalBitmap, cutoutBitmap);


                // With "openEraser" the result goes through BitmapCache and RemoveBgActivity is
                // started with request code 900. With "openBg" it is put in
                // RemoveBgActivity.resultBitmap and this screen returns RESULT_OK. Any other value
                // does nothing further.
                if (openFrom.equalsIgnoreCase("openEraser")) {
                    BitmapCache.secondBitmap = cutoutBitmap;

                    Intent intent = new Intent(this, RemoveBgActivity.class);
                    intent.putExtra("openFrom", "openEraser");
                    startActivityForResult(intent, 900);

                } else if (openFrom.equalsIgnoreCase("openBg")) {
                    RemoveBgActivity.resultBitmap = cutoutBitmap;

                    setResult(RESULT_OK);
                    finish();
                }

            } catch (OutOfMemoryError out) {
                out.printStackTrace();
            }
        } else {
            finish();
        }
    }

    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // Until editorView exists, every button except close only shows a warning toast.
        if (editorView == null && view.getId() != R.id.imageViewClose) {
            Toast.makeText(this, getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.imageViewClose:
                onBackPressed();
                return;
            case R.id.imageViewCutInSide:
                this.editorView.setCutInside(true);
                this.cutInSideButton.clearAnimation();
                this.cutOutSideButton.clearAnimation();
                return;
            case R.id.imageViewCutOutSide:
                this.editorView.setCutInside(false);
                this.cutInSideButton.clearAnimation();
                this.cutOutSideButton.clearAnimation();
                return;
            case R.id.imageViewUndo:
                (new Thread(new EraserBgTask(this, 0))).start();
                return;
            case R.id.imageViewRedo:
                (new Thread(new EraserBgTask(this, 2))).start();
                return;
            case R.id.imageViewSave:

                // When an interstitial is loaded, applyEditedBitmap is not called here;
                // EraserBgCallback mode 0 is set as its full-screen callback right after show.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    interstitialAd.setFullScreenContentCallback(new EraserBgCallback(0, this));
                } else {
                    // Without a loaded interstitial, the edit is applied at once, and then a new
                    // interstitial is requested for users who have not purchased.
                    applyEditedBitmap();

                    if (PrefsHolder.instance.getBoolean("isPurchase")) {
                        return;
                    }
                    adRequest = new AdRequest(new AdRequestBuilder(14));
                    InterstitialAdUnit.load(this, RemoveBg.adUnitIdSecondary, adRequest, new InterstitialLoadCallback(1, this));
                }
                break;
            default:
                break;
        }
    }

    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_eraser_bg);

        // On Android P and above the display-cutout mode is applied and the status spacer view is
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutHelper.applyCutoutMode(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        // Decides in applyEditedBitmap where the finished cutout is sent.
        openFrom = getIntent().getStringExtra("openFrom");

        FrameLayout bannerAdsLayout = findViewById(R.id.llAdsBanner);

        MobileAds.initialize(this, new InitCompleteListener(1));


        // Purchased users get no interstitial request; the banner below is added to the layout in
        // every case, but loaded only for users who have not purchased.
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            adRequest = new AdRequest(new AdRequestBuilder(14));
            InterstitialAdUnit.load(this, RemoveBg.adUnitIdSecondary, adRequest, new InterstitialLoadCallback(1, this));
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

        Animation slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_up);
        Animation slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_down);
        // The scale animation replaces the slide-up animation loaded above.
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_scale_anim);
        RelativeLayout relativeLayoutSeekBar = findViewById(R.id.relativeLayoutSeekBar);
        this.mainLayout = findViewById(R.id.main_rel);
        this.autoLayout = findViewById(R.id.linearLayoutAuto);
        this.eraserLayout = findViewById(R.id.linearLayoutEraser);
        this.lassoLayout = findViewById(R.id.lay_lasso_cut);
        this.cutInSideButton = findViewById(R.id.imageViewCutInSide);
        this.cutOutSideButton = findViewById(R.id.imageViewCutOutSide);
        this.undoButton = findViewById(R.id.imageViewUndo);
        this.redoButton = findViewById(R.id.imageViewRedo);
        this.closeButton = findViewById(R.id.imageViewClose);
        this.saveButton = findViewById(R.id.imageViewSave);
        this.backgroundCover = findViewById(R.id.imageViewBackgroundCover);

        this.closeButton.setOnClickListener(this);
        this.undoButton.setOnClickListener(this);
        this.redoButton.setOnClickListener(this);

        // Undo and redo start disabled.
        this.undoButton.setEnabled(false);
        this.redoButton.setEnabled(false);
        this.saveButton.setOnClickListener(this);
        this.cutInSideButton.setOnClickListener(this);
        this.cutOutSideButton.setOnClickListener(this);

        this.brushOffsetBar = findViewById(R.id.seekBarBrushOffset);
        this.offsetBar = findViewById(R.id.seekBarOffset);
        this.extractOffsetBar = findViewById(R.id.seekBarExtractOffset);

        // Each seek bar gets its own EraserSeekListener mode, 0 to 4, in the order brush offset,
        // offset, extract offset, size, threshold.
        this.brushOffsetBar.setOnSeekBarChangeListener(new EraserSeekListener(this, 0));
        this.offsetBar.setOnSeekBarChangeListener(new EraserSeekListener(this, 1));
        this.extractOffsetBar.setOnSeekBarChangeListener(new EraserSeekListener(this, 2));

        this.sizeBar = findViewById(R.id.seekBarSize);
        this.sizeBar.setOnSeekBarChangeListener(new EraserSeekListener(this, 3));

        this.thresholdBar = findViewById(R.id.seekBarThreshold);
        this.thresholdBar.setOnSeekBarChangeListener(new EraserSeekListener(this, 4));

        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int deviceHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        // Example: a 2000-pixel-tall screen where 120 scales to 360 gives a bottomLimit of 1640.
        this.bottomLimit = deviceHeight - ImageUtils.scaleByDensity(this, 120.0F);
        // The static value is reset, so a previous instance's backdrop choice does not carry over.
        backdropMode = 1;
        // Mode 1 of EraserBgTask runs on the UI thread one second after onCreate, by which time
        // the layout has been measured.
        this.mainLayout.postDelayed(new EraserBgTask(this, 1), 1000L);
        this.optionsRecycler = findViewById(R.id.rvOptions);
        this.optionsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.optionsRecycler.setHasFixedSize(true);
        ArrayList<ToolItem> tools = new ArrayList<>();

        TypedArray icons = getResources().obtainTypedArray(R.array.EraserIcon);

        String[] titles = getResources().getStringArray(R.array.EraserTitle);
        // Titles are looked up by the icon array's index, so EraserTitle needs at least as many
        // entries as EraserIcon; an icon entry with no resource gives -1.
        for (int i = 0; i < icons.length(); i++) {
            ToolItem tool = new ToolItem();
            tool.iconRes = icons.getResourceId(i, -1);
            tool.title = titles[i];
            tools.add(tool);
        }
        // The TypedArray is recycled once every resource ID has been copied into the tool list.
        icons.recycle();
        this.optionsAdapter = new ToolStickerAdapter(this, tools);
        this.optionsRecycler.setAdapter(this.optionsAdapter);
        // The adapter's host is set after the adapter is attached, with mode 24.
        this.optionsAdapter.host = new tools.EditorActivityHolder(24, this);

        (findViewById(R.id.imageViewBg)).setOnClickListener(new ToggleBackgroundClickListener(this));
    }

    public final void onDestroy() {
        // The field is only cleared: until the import replaces it, it is the calling screen's own
        // bitmap, and the import's copy is recycled once it is shown.
        if (previewBitmap != null) {
            previewBitmap = null;
        }

        try {
            // A dialog still showing is dismissed. A null editorView lands in the
            // NullPointerException catch.
            if (this.editorView.dialog != null && this.editorView.dialog.isShowing()) {
                this.editorView.dialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // The superclass is called last, after any open dialog has been dismissed.
        super.onDestroy();
    }
}
