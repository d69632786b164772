/*
 * Main home screen: it wires the toolbar and seven buttons to listener objects, shows ads unless
 * the "isPurchase" flag is set, checks for an app update and, after enough launches, asks for an
 * in-app review. A picture from the camera (request 2) or from a picker (request 3) comes back
 * through onActivityResult, which sets imageUri and picturePath. openSelectedEditor then decodes
 * that image into BitmapCache and starts the editor chosen by selectedMode. The decode uses the
 * static cropWidth and cropHeight, so it depends on onCreate having computed them first. Update
 * results come back under request code 123.
 */
package com.bramerel.background.remover.eraser.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.ads.BannerAdView;
import app.ads.BannerSize;
import app.billing.InitCompleteListener;
import app.binding.BinderTask;
import app.binding.ServiceBinder;
import app.callbacks.InterstitialLoadCallback;
import app.codec.BitmapCache;
import app.codec.ImageUtils;
import app.codec.TempFileUtils;
import app.common.ValueHolder;
import app.component.UpdateComponent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import app.di.ComponentBuilder;
import app.errors.StatusException;
import app.handlers.ReviewFailureListener;
import adrequest.AdRequestBuilder;
import adsize.AdSizeHelper;
import app.interstitial.InterstitialAdUnit;
import app.listeners.MainActionListener;
import app.listeners.MainClickListener;
import app.listeners.MainMenuAction;
import app.listeners.MainPermissionListener;
import app.listeners.PermissionActivity;
import app.listeners.ReviewFlowListener;
import app.log.ServiceLogger;
import app.prefs.PrefsHolder;
import app.review.ReviewManagerWrapper;
import app.reviewclient.ReviewService;
import app.tabs.PreferenceStore;
import app.task.TaskRemovalListener;
import app.update.UpdateOptions;
import app.update.UpdateInfo;
import app.update.UpdateComponentHolder;
import app.update.UpdateManager;
import app.update.UpdateService;
import app.updateclient.LazyProvider;
import app.updateclient.RemoteTask;
import app.updateclient.ServiceClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.karumi.dexter.Dexter;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.RemoveBg;

import java.io.File;

public class MainActivity extends PermissionActivity {
    public FrameLayout cameraButton;
    public FrameLayout uploadFileButton;
    public FrameLayout myWorkButton;
    public LinearLayoutCompat aiButton;
    public ImageView backgroundButton;
    public ImageView aiBackgroundRemoverButton;
    public ImageView imageEditingButton;
    public String picturePath;
    public String mCurrentPhotoPath;
    public Toolbar toolbar;
    /**
     * Target width for every decode in openSelectedEditor, set in onCreate to the screen width
     * minus 4dp; for example, 1080 px at density 2.75 gives 1080 - (int) 11.0 = 1069.
     */
    public static int cropWidth;
    /**
     * Target height, set to the screen height minus 109dp; for example, 2340 px at density 2.75
     * gives 2340 - (int) 299.75 = 2340 - 299 = 2041.
     */
    public static int cropHeight;
    public Uri imageUri;
    public BannerAdView bannerAdView;
    public AdRequest adRequest;
    public InterstitialAdUnit interstitialAd;
    public UpdateManager appUpdateManager;

    /**
     * Picks the editor in openSelectedEditor: 1 opens RemoveBgActivity with "openBg", 3 opens
     * EraserBgActivity, 5 opens RemoveBgActivity with "openEraser", and 6 opens
     * PhotoEditorActivity; any other value starts nothing.
     */
    public int selectedMode = 1;
    /**
     * Holds the launch counter "in_app_review_token" that decides below whether a review is
     * requested.
     */
    public PreferenceStore inAppReviewPrefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        inAppReviewPrefs  = new PreferenceStore(MainActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FrameLayout llAdsBanner = findViewById(R.id.llAdsBanner);

         aiButton = findViewById(R.id.aiButton);
         aiBackgroundRemoverButton = findViewById(R.id.aiBackgroundRemoverButton);
         imageEditingButton = findViewById(R.id.imageEditingButton);
         backgroundButton = findViewById(R.id.backgroundButton2);
         uploadFileButton = findViewById(R.id.uploadFileButton);
         cameraButton = findViewById(R.id.cameraButton);
         myWorkButton = findViewById(R.id.myWorkButton);
        toolbar = findViewById(R.id.toolbar);
        BitmapFactory.decodeFile("");
        MobileAds.initialize(this, new InitCompleteListener(3));
        MobileAds.initialize(this, new InitCompleteListener(4));


        // The interstitial is only preloaded for users without the "isPurchase" flag, which
        // PrefsHolder.instance must already be able to answer.
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            loadInterstitialAd();
        }
        // The banner view is always added to llAdsBanner, but it is only given an ad to load when
        // the user has not purchased.
        bannerAdView = new BannerAdView(this);
        BannerSize adSize = AdSizeHelper.getAdaptiveSize(MainActivity.this);
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(RemoveBg.adUnitIdRelease);

        llAdsBanner.addView(bannerAdView);
        // This request object is also replaced by every later loadInterstitialAd call.
        adRequest = new AdRequest(new AdRequestBuilder(14));

        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            bannerAdView.loadAd(adRequest);
        }


        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        cropWidth = dm.widthPixels - (int) (4 * Resources.getSystem().getDisplayMetrics().density);
        cropHeight = dm.heightPixels - (int) (109 * Resources.getSystem().getDisplayMetrics().density);
        // Both temporary crop files are reset by name each time this screen is created.
        TempFileUtils.reset(this, "temp_croped_bitmap.png");
        TempFileUtils.reset(this, "temp_croped_mask_bitmap.png");


        // for in app update start here
        // Lazily create the shared update component
        Context applicationContext = getApplicationContext();
        UpdateComponent component;
        // Locking on the holder class means that only one shared component is built, even if two
        // callers race, and later callers reuse UpdateComponentHolder.instance.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.instance == null) {
                ComponentBuilder builder = new ComponentBuilder();
                Context appContext = applicationContext.getApplicationContext();
                // The module wraps the application context and falls back to the given context
                // when that is null.
                builder.contextModule = new ValueHolder(22, appContext != null ? appContext : applicationContext);
                UpdateComponentHolder.instance = builder.build();
            }
            component = UpdateComponentHolder.instance;
        }
        // appUpdateManager must be assigned before checkForUpdate, which reads its context and
        // service.
        appUpdateManager = (UpdateManager) ((LazyProvider) component.managerProvider).provide();
        checkForUpdate();

            // Ask for an in-app review once the launch counter is above 3
            if (inAppReviewPrefs.prefs.getInt("in_app_review_token", 0) <= 3) {

                int token = inAppReviewPrefs.prefs.getInt("in_app_review_token", 0) + 1;
                inAppReviewPrefs.editor.putInt("in_app_review_token", token);
                inAppReviewPrefs.editor.apply();
            } else {
                Context appContext = getApplicationContext();
                Context context = appContext == null ? this : appContext;
                ReviewManagerWrapper reviewManager = new ReviewManagerWrapper(new ReviewService(context));
                ReviewService reviewService = reviewManager.service;
                ServiceLogger logger = ReviewService.logger;
                logger.info("requestInAppReview (%s)", reviewService.packageName);
                Task reviewTask;
                // With no binder, the task fails at once with StatusException(-1, 2), and the
                // listeners added below still receive that failure.
                if (reviewService.binder == null) {
                    logger.error("Play Store app is either not installed or not the official version");
                    reviewTask = Tasks.forException(new StatusException(-1, 2));
                } else {
                    TaskCompletionSource source = new TaskCompletionSource();
                    ServiceBinder binder = reviewService.binder;
                    BinderTask request = new BinderTask(reviewService, source, source, 2);
                    // Under the binder's lock, the source is recorded in pendingSources, and a
                    // TaskRemovalListener built from the same binder and source is attached to run
                    // when the task completes.
                    synchronized (binder.lock) {
                        binder.pendingSources.add(source);
                        source.getTask().addOnCompleteListener(new TaskRemovalListener(binder, source, 2));
                    }
                    synchronized (binder.lock) {
                        // A count above 0 before the increment means a connection is already open;
                        // it only logs.
                        if (binder.bindCount.getAndIncrement() > 0) {
                            ServiceLogger binderLogger = binder.logger;
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                Log.d("PlayCore", ServiceLogger.format(binderLogger.tag, "Already connected to the service.", noArgs));
                            }
                        }
                    }
                    // The connect task wraps the review request and is posted to the binder's
                    // handler, so the work runs off this method, and reviewTask completes later
                    // through the shared source.
                    BinderTask connectTask = new BinderTask(binder, source, request, 0);
                    binder.handler().post(connectTask);
                    reviewTask = source.getTask();
                }
                // Completion goes to ReviewFlowListener with this activity and the manager, and
                // failures also go to ReviewFailureListener.
                reviewTask.addOnCompleteListener(new ReviewFlowListener(this, reviewManager));
                reviewTask.addOnFailureListener(new ReviewFailureListener(1));
            }
            // Logs the counter after any increment made above.
            Log.d("ContentValues", "in app review token : " + inAppReviewPrefs.prefs.getInt("in_app_review_token", 0));


        // Each listener class takes this activity plus an index, and the index tells one
        // instance's action from another's.
        toolbar.setOnMenuItemClickListener(new MainActionListener(this, 1));

        // Indices 0 to 6 give each of the seven buttons its own MainClickListener action.
        aiButton.setOnClickListener(new MainClickListener(MainActivity.this, 0));

        aiBackgroundRemoverButton.setOnClickListener(new MainClickListener(MainActivity.this, 1));

        imageEditingButton.setOnClickListener(new MainClickListener(MainActivity.this, 2));

        backgroundButton.setOnClickListener(new MainClickListener(MainActivity.this, 3));

        uploadFileButton.setOnClickListener(new MainClickListener(MainActivity.this, 4));

        cameraButton.setOnClickListener(new MainClickListener(MainActivity.this, 5));

        myWorkButton.setOnClickListener(new MainClickListener(MainActivity.this, 6));


    }


    /**
     * Requests update info for this package and delivers success on the main thread to
     * MainActionListener(this, 0); no failure listener is attached, so the -9 error path only
     * logs.
     */
    public final void checkForUpdate() {
        UpdateManager manager = this.appUpdateManager;
        String packageName = manager.context.getPackageName();
        UpdateService service = manager.service;
        ServiceLogger logger = UpdateService.logger;
        ServiceClient client = service.client;
        Task updateTask;
        if (client == null) {
            logger.error("onError(%d)", -9);
            updateTask = Tasks.forException(new StatusException(-9, 1));
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource source = new TaskCompletionSource();
            // The inner RemoteTask carries the service, the package name and the source, and the
            // outer one runs it on the client's handler; updateTask completes through the same
            // source.
            RemoteTask request = new RemoteTask(service, source, packageName, source);
            RemoteTask requestRunner = new RemoteTask(client, source, source, request);
            client.handler().post(requestRunner);
            updateTask = source.getTask();
        }
        MainActionListener mainActionListener = new MainActionListener(this, 0);
        updateTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, mainActionListener);
    }

    /**
     * Chooses the storage permissions by API level: 33 and above asks only for READ_MEDIA_IMAGES,
     * 29 to 32 asks for READ_EXTERNAL_STORAGE, and below 29 asks for both read and write; the
     * results go to MainPermissionListener(this, 1).
     */
    public final void requestStoragePermissions() {
        String[] permissions = Build.VERSION.SDK_INT >= 29 ?
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                } :
                // less than android 10
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

        // This check runs after the ternary, so it overrides its choice on API 33 and above.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        }


        // onSameThread makes Dexter call the listeners on the thread that calls check, here the UI
        // thread.
        Dexter.withContext(this)
                .withPermissions(
                        permissions
                ).withListener(new MainPermissionListener(this, 1)).withErrorListener(
                        new MainActionListener(this, 3))
                .onSameThread()
                .check();
    }

    /**
     * Shows a loaded interstitial if there is one; otherwise it goes straight to the permission
     * request and, for non-purchasers, starts loading an interstitial for a later call.
     */
    public final void showInterstitialOrLoad() {
        if (interstitialAd != null) {
            // ads is show here
            interstitialAd.show(this);
            // The content callback is set right after show on the same ad object.
            interstitialAd.setFullScreenContentCallback(new MainMenuAction(this, 1));
        } else {
            requestStoragePermissions();

            if (!PrefsHolder.instance.getBoolean("isPurchase")) {
                // ads is load here
                loadInterstitialAd();

            }
        }
    }

    /**
     * Builds a fresh AdRequest for each load and overwrites the adRequest field; the load result
     * goes to InterstitialLoadCallback(3, this).
     */
    public final void loadInterstitialAd() {
        adRequest = new AdRequest(new AdRequestBuilder(14));


        InterstitialAdUnit.load(this, RemoveBg.adUnitIdSecondary, adRequest, new InterstitialLoadCallback(3, this));
    }

    /**
     * Each handled mode decodes imageUri scaled to cropWidth by cropHeight into
     * BitmapCache.firstBitmap before building its intent; if decoding throws, the trace is
     * printed, intent stays null and no activity starts.
     */
    public final void openSelectedEditor() {
        Intent intent = null;
        if (selectedMode == 1) {
            try {
                BitmapCache.firstBitmap = ImageUtils.decodeScaledBitmap(this, imageUri, cropWidth, cropHeight);
                intent = new Intent(this, RemoveBgActivity.class);
                intent.putExtra("openFrom", "openBg");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (selectedMode == 3) {
            try {
                // Eraser mode also hands the same bitmap to EraserBgActivity.previewBitmap.
                EraserBgActivity.previewBitmap = BitmapCache.firstBitmap = ImageUtils.decodeScaledBitmap(this, imageUri, cropWidth, cropHeight);
                intent = new Intent(this, EraserBgActivity.class);
                intent.putExtra("openFrom", "openEraser");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (selectedMode == 5) {
            try {
                // An earlier eraser save's cut-out would otherwise be shown instead of this photo.
                BitmapCache.secondBitmap = null;
                EraserBgActivity.previewBitmap = BitmapCache.firstBitmap = ImageUtils.decodeScaledBitmap(this, imageUri, cropWidth, cropHeight);
                intent = new Intent(this, RemoveBgActivity.class);
                intent.putExtra("openFrom", "openEraser");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        else if (selectedMode == 6) {
            try {
                BitmapCache.firstBitmap = ImageUtils.decodeScaledBitmap(this, imageUri, cropWidth, cropHeight);
                intent = new Intent(this, PhotoEditorActivity.class);
                intent.putExtra("MESSAGE", "done");

            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        if (intent != null) {
            // Results for request 900 come back to onActivityResult, where they match neither the
            // request 2 branch nor the request 3 branch, so they open nothing.
            startActivityForResult(intent, 900);
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Starts the in-app update flow if the update info is available and not used yet.
     */

    public final void startUpdateFlow(UpdateInfo result) {
        try {
            UpdateOptions config = UpdateOptions.defaultConfig();
            // Setting flowStarted before launching means a second call with the same UpdateInfo
            // does nothing; the outcome comes back to onActivityResult as request 123.
            if (result != null && result.intentFor(config) != null && !result.flowStarted) {
                result.flowStarted = true;
                startIntentSenderForResult(result.intentFor(config).getIntentSender(), 123, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {

            // Besides the toasts, a result other than cancel or OK triggers a fresh update check;
            // processing then goes on below, where a non-OK result returns early.
            case 123:
                switch (resultCode) {

                    case RESULT_CANCELED:
                        Toast.makeText(this, "Update canceled", Toast.LENGTH_SHORT).show();
                        break;
                    case RESULT_OK:
                        Toast.makeText(this, "Update success!", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(this, "Update Failed!", Toast.LENGTH_SHORT).show();
                        checkForUpdate();
                        break;
                }
                break;
        }
        // Only successful results go on to open an editor.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The camera path (request 2) can arrive with null data and reads mCurrentPhotoPath; the
        // picker path (request 3) needs data to supply the Uri.
        if (data == null || requestCode != 3) {
            if (resultCode == Activity.RESULT_OK && requestCode == 2) {
                selectedMode = 1;
                picturePath = mCurrentPhotoPath;

                // Rejects a null path, the literal text "null" and a blank path, both here and
                // below.
                if (picturePath != null && !picturePath.equals("null") && !picturePath.trim().equals("")) {
                    final File file = new File(picturePath);
                    if (file.exists()) {
                        // The authority must match a FileProvider declared for this app, or
                        // getUriForFile throws.
                        imageUri = FileProvider.getUriForFile(this, "com.bramerel.background.remover.eraser.provider", file);

                        openSelectedEditor();
                    }
                }

            }
        } else {
            if (requestCode == 3) {
                imageUri = data.getData();

                // A null picker Uri only shows the retry toast.
                if (imageUri != null) {
                    picturePath = ImageUtils.getPath(this, imageUri);
                } else {
                    Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                }
            } else {
                picturePath = mCurrentPhotoPath;
            }

            // The editor reads imageUri, which was set from the picker above.
            if (picturePath != null && !picturePath.equals("null") && !picturePath.trim().equals("")) {
                openSelectedEditor();
            }


        }


    }


    @Override
    public final void onBackPressed() {

        // Back closes this screen directly with finish.
        finish();

    }

}
