/*
 * Removes the background from a picture and lets the user lay the cut-out over a tiled default,
 * one of 124 bundled backgrounds, or a picked image, then tune blur and color. Each instance
 * builds its own subject segmenter in the constructor, and onDestroy closes it. Images pass
 * between screens through static bitmaps and BitmapCache. Listener objects read and write this
 * activity's public fields. onCreate takes the first image and, depending on the "openFrom" extra,
 * either posts the removal task or shows the eraser's bitmap. saveMode and the save icon's
 * rotation change together once a background is chosen.
 */
package com.bramerel.background.remover.eraser.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.mlkit.vision.segmentation.subject.internal.zzd;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.RemoveBg;

import app.editor.adapters.OptionAdapter;
import app.ads.BannerSize;
import app.ads.BannerAdView;
import app.billing.InitCompleteListener;
import app.callbacks.InterstitialLoadCallback;
import app.codec.BitmapCache;
import app.codec.ImageUtils;
import common.ComponentRegistry;
import adrequest.AdRequestBuilder;
import compat.WindowAttributesHelper;
import androidx.appcompat.app.AppCompatActivity;
import events.EventBuilder;
import app.inputlayout.ClickHandler;
import interaction.BlockingTouchListener;
import interaction.OnItemSelectedListener;
import app.interstitial.InterstitialAdUnit;
import app.listeners.FilterSeekListener;
import app.listeners.FinishClickListener;
import app.listeners.OpenEraserClickListener;
import app.listeners.RemoveBgAdjustClickListener;
import app.listeners.RemoveBgPurchaseClickListener;
import app.listeners.RemoveBgStyleClickListener;
import app.listeners.RemoveBgTask;
import logdata.EventDataBuilder;
import app.prefs.PrefsHolder;
import segmentation.SegmenterOptions;
import segmentation.SegmenterOptionsBuilder;
import segmenter.SegmentationModel;
import segmenter.SegmenterFactory;
import adsize.AdSizeHelper;
import suppliers.EventProducer;
import telemetry.ErrorCode;
import telemetry.EventLogger;
import telemetry.EventLoggers;
import telemetry.EventType;
import telemetry.ModelType;
import telemetry.SegmentationEvent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class RemoveBgActivity extends AppCompatActivity implements OnItemSelectedListener {
    /**
     * Static, so it is shared by every instance, and onCreate resets it to 1 along with the tiled
     * default background.
     */
    public static int selectedStyle = 1;
    /**
     * Kept static so other screens can hand bitmaps over. onActivityResult reads resultBitmap for
     * request 1024. onCreate keeps the earlier originalBitmap when BitmapCache holds none.
     */
    public static Bitmap originalBitmap = null, resultBitmap = null;
    /**
     * Holds "bg_1" through "bg_124", filled in onCreate. onItemSelected turns a position into an
     * asset path, so position 0 opens "bg/bg_1.webp".
     */
    public final ArrayList<String> styleNames = new ArrayList<>();
    /**
     * Created once per instance in the constructor and closed in onDestroy, so it lives exactly as
     * long as the activity.
     */
    public final zzd segmenter;
    public ImageView shadowView, coverView, backgroundView, adjustTabIcon, saveView,
            squareView, styleTabIcon;
    public SeekBar blurSeekBar, colorSeekBar;
    public TextView blurLabel, colorLabel, adjustTabText, styleTabText;
    public RelativeLayout contentRootView;
    public Bitmap currentBitmap, initialBitmap, styledBitmap;
    /** The cut-out that the segmenter delivered, shown once the import finishes. */
    public Bitmap processedBitmap;
    public RecyclerView styleRecycler;
    public int saveMode, screenWidth, screenHeight;
    public boolean importPending;
    public String openFrom;
    /**
     * Points at this same instance. onItemSelected uses it as its Context, so it is valid only
     * after onCreate has set it.
     */
    public RemoveBgActivity activity;
    public OptionAdapter styleAdapter;
    public BannerAdView adView;
    public AdRequest adRequest;
    public InterstitialAdUnit interstitialAd;
    public final int styleCount;

    public RemoveBgActivity() {
        // build the subject segmenter
        SegmenterOptionsBuilder builder = new SegmenterOptionsBuilder();
        // Both output flags are set on the builder before SegmenterOptions is created from it.
        builder.maskEnabled = true;
        builder.bitmapEnabled = true;
        SegmenterOptions subjectSegmenterOptions = new SegmenterOptions(builder);
        // The factory comes from the shared ComponentRegistry. A model is obtained for these exact
        // options and an executor from the factory's provider, and the two together make the
        // segmenter.
        SegmenterFactory factory = (SegmenterFactory) ComponentRegistry.getInstance().get(SegmenterFactory.class);
        SegmentationModel model = (SegmentationModel) factory.instances.obtain(subjectSegmenterOptions);
        Executor executor = (Executor) factory.executors.provider.get();
        EventLogger logger = EventLoggers.getLogger();
        zzd createdSegmenter = new zzd(model, executor);
        // log the segmenter creation
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.modelType = ModelType.TYPE_THIN;
        EventDataBuilder dataBuilder = new EventDataBuilder(9, 0);
        dataBuilder.options = subjectSegmenterOptions.toEventData();
        dataBuilder.errorCode = ErrorCode.NO_ERROR;
        eventBuilder.segmentationEvent = new SegmentationEvent(dataBuilder);
        logger.log(new EventProducer(eventBuilder, 1), EventType.ON_DEVICE_SUBJECT_SEGMENTATION_CREATE,
                logger.newEventContext());
        this.segmenter = createdSegmenter;
        importPending = true;
        // 2 saves the cut-out alone, 1 the picture over its background. Starts at 2, so onCreate
        // turns the save icon 90 degrees until a style or image is picked.
        saveMode = 2;
        // Each index up to this count becomes an asset name. If an asset is missing,
        // assetManager.open throws and onItemSelected applies a null bitmap.
        styleCount = 124;
    }

    /**
     * Grows a circle from the view's centre, from radius 0 to half its larger side, so a 400 x 300
     * view ends at radius 200. The view is made visible before start() so the animation can be
     * seen.
     */
    public static void revealView(View view) {
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, (view.getMeasuredWidth() / 2), (view.getMeasuredHeight() / 2), 0.0f, Math.max(view.getWidth(), view.getHeight()) / 2);
        view.setVisibility(View.VISIBLE);
        reveal.start();
    }

    /**
     * Builds a new request, which replaces the adRequest field, and loads an interstitial whose
     * callback receives this activity.
     */
    public final void loadAd() {
        AdRequestBuilder builder = new AdRequestBuilder(14);
        adRequest = new AdRequest(builder);
        InterstitialAdUnit.load(this, RemoveBg.adUnitIdSecondary, adRequest, new InterstitialLoadCallback(5, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1024 takes the bitmap left in the static resultBitmap, and when that is null the
        // current image stays.
        if (resultCode == RESULT_OK && requestCode == 1024) {
            if (resultBitmap != null) {
                currentBitmap = resultBitmap;
                shadowView.setImageBitmap(resultBitmap);
            }
            return;
        }
        // any other successful result carries an image Uri
        if (resultCode == RESULT_OK) {
            try {
                // reset style
                Uri data = intent.getData();
                InputStream stream = getContentResolver().openInputStream(data);
                Bitmap inputBitmap = BitmapFactory.decodeStream(stream);
                // The stream is closed before any view changes. An IOException from the open or
                // the close therefore leaves the screen as it was and only shows the toast.
                stream.close();
                coverView.setImageBitmap(inputBitmap);
                coverView.setVisibility(View.VISIBLE);
                backgroundView.setVisibility(View.GONE);
                contentRootView.setLayoutParams(new LinearLayout.LayoutParams(squareView.getWidth(), squareView.getHeight()));
                // end style reset
                saveMode = 1;
                saveView.setRotation(0f);
                //end checking rotation button
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this,
                        this.getResources().getString(R.string.Something_went_wrong), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches to immersive full screen before the layout is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        setContentView(R.layout.activity_remove_bg);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.adjust(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        openFrom = getIntent().getStringExtra("openFrom");
        // original bitmap
        if (BitmapCache.firstBitmap != null) {
            originalBitmap = BitmapCache.firstBitmap;
        }
        // end original bitmap

        // create local object
        activity = this;
        // end local object

        // current bitmap
        currentBitmap = initialBitmap = originalBitmap;

        // end current bitmap

        FrameLayout bannerAdsLayout = findViewById(R.id.llAdsBanner);
        MobileAds.initialize(this, new InitCompleteListener(6));
        // The interstitial and the banner request load only when "isPurchase" is false. The banner
        // view is created and added to the layout in either case.
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            loadAd();
        }

        adView = new BannerAdView(this);
        BannerSize adSize = AdSizeHelper.getAdaptiveSize(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId(RemoveBg.adUnitIdRelease);
        bannerAdsLayout.addView(adView);
        AdRequestBuilder builder = new AdRequestBuilder(14);
        // This second request replaces the one that loadAd may have stored in adRequest.
        adRequest = new AdRequest(builder);
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            adView.loadAd(adRequest);
        }
        //end ads


        // find view ids
        shadowView = findViewById(R.id.ivShadow);
        contentRootView = findViewById(R.id.mContentRootView);
        coverView = findViewById(R.id.ivCover);
        ImageView goneView = findViewById(R.id.ivGone);
        styleTabIcon = findViewById(R.id.imgBg);
        squareView = findViewById(R.id.ivSquare);
        backgroundView = findViewById(R.id.ivBackground);
        adjustTabIcon = findViewById(R.id.ivSet);
        styleTabText = findViewById(R.id.tvBg);
        adjustTabText = findViewById(R.id.tvSet);
        saveView = findViewById(R.id.ivSave);
        blurLabel = findViewById(R.id.tvBlur);
        colorLabel = findViewById(R.id.tvColor);
        styleRecycler = findViewById(R.id.recyclerViewStyle);
        // end find view ids

        //set touch layout
        shadowView.setOnTouchListener(new BlockingTouchListener());

        // The match ignores case. "openBg" posts RemoveBgTask with a 1 ms delay, so it runs on
        // this thread's looper after onCreate returns. "openEraser" shows
        // BitmapCache.secondBitmap, or the original when that is null. Any other value leaves
        // shadowView empty.
        if (openFrom.equalsIgnoreCase("openBg")) {
            new Handler().postDelayed(new RemoveBgTask(this, 0), 1);
        } else if (openFrom.equalsIgnoreCase("openEraser")) {
            if (BitmapCache.secondBitmap != null) {
                currentBitmap = BitmapCache.secondBitmap;
            }
            shadowView.setAdjustViewBounds(true);
            shadowView.setImageBitmap(currentBitmap);
        }

        findViewById(R.id.llBg).setOnClickListener(new RemoveBgStyleClickListener(this));

        findViewById(R.id.llAdjust).setOnClickListener(new RemoveBgAdjustClickListener(this));

        findViewById(R.id.llEraser).setOnClickListener(new OpenEraserClickListener(this));

        // A new instance still has saveMode 2 here, because only later callbacks change it, so the
        // save icon always starts turned 90 degrees.
        if (saveMode == 2) {
            saveView.setRotation(90.0f);
        }

        findViewById(R.id.ivSave).setOnClickListener(new RemoveBgPurchaseClickListener(this));

        findViewById(R.id.ivClose).setOnClickListener(new FinishClickListener(this));

        //load style name for first
        for (int index = 1; index <= styleCount; index++) {
            styleNames.add("bg_" + index);
        }
        // end

        //set styling rv for bg
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        styleRecycler.setLayoutManager(linearLayoutManager);
        styleRecycler.setHasFixedSize(true);
        styleAdapter = new OptionAdapter(this);
        styleAdapter.callback = this;
        styleRecycler.setAdapter(styleAdapter);
        //add styleNames
        this.styleAdapter.items.clear();
        this.styleAdapter.items.addAll(styleNames);
        this.styleAdapter.notifyDataSetChanged();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // screenHeight is the display height minus the value ImageUtils.scaleByDensity returns for
        // 120. The tiled default background is sized to screenWidth by screenHeight.
        screenHeight = displayHeight - ImageUtils.scaleByDensity(this, 120.0F);

        // initial style
        selectedStyle = 1;
        backgroundView.setImageBitmap(ImageUtils.createTiledBitmap(this, R.drawable.tbg2, screenWidth, screenHeight));

        //end

        findViewById(R.id.ivBg).setOnClickListener(new ClickHandler(5, this));

        // Seek Bar Blur
        blurSeekBar = findViewById(R.id.sbBlur);
        colorSeekBar = findViewById(R.id.sbColor);

        // One listener class serves both bars: mode 0 for blur and mode 1 for color. The color
        // label starts at "100".
        blurSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(this, 0));

        //for color seek bar and blur seek bar edit
        colorLabel.setText("100");
        colorSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(this, 1));
        //for color seek bar and blur seek bar edit

    }

    @Override
    public final void onItemSelected(int position) {
        Context context = activity;
        // The position indexes the adapter's items, which match styleNames, and maps to a webp
        // file in the "bg" asset folder.
        String filePath = "bg/" + this.styleAdapter.items.get(position) + ".webp";

        Bitmap bitmap = null;
        try {
            // get input stream
            AssetManager assetManager = context.getAssets();
            InputStream stream = assetManager.open(filePath);
            // decode image as Bitmap
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();

        } catch (IOException ex) {
            // On failure the bitmap stays null and is still applied below, which clears coverView.
            Log.e("", "");
        }

        // The decoded asset is kept in styledBitmap as well as shown, so other code can read the
        // current background.
        styledBitmap = bitmap;
        coverView.setImageBitmap(styledBitmap);
        coverView.setVisibility(View.VISIBLE);
        backgroundView.setVisibility(View.GONE);

        // Any style pick resets saveMode to 1 and the save icon to 0 degrees. The root view then
        // takes squareView's current size, which is 0 x 0 before layout.
        saveMode = 1;
        saveView.setRotation(0f);
        //end checking rotation button
        contentRootView.setLayoutParams(new LinearLayout.LayoutParams(squareView.getWidth(), squareView.getHeight()));
    }

    @Override
    public final void onDestroy() {
        // Each instance built its own segmenter, so each one closes it.
        segmenter.close();
        super.onDestroy();
    }
}
