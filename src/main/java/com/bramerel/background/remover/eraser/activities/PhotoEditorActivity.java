/*
 * Runs the photo editing screen: an editor view drawn over a GL surface, a horizontal tool strip,
 * slide-in panels for adjusting, stickers and text, and banner and interstitial ads. onCreate
 * looks up the views, wires listeners and adapters, builds the sticker control icons and the
 * shared EditorState, and hands a cached bitmap to a PhotoEditorAsyncTask when launched with a
 * MESSAGE of "done". currentMode records which panel is open, and onBackPressed and the panels'
 * close buttons read it to decide what closing means. Most close and save paths end the same way:
 * the tool strip slides back up, the save control shows, the photo area's constraints are reset,
 * currentMode returns to 1 and an editor refresh is scheduled. Undo and redo move an index through
 * the editor view's bitmap history.
 */
package com.bramerel.background.remover.eraser.activities;

import app.callbacks.InterstitialLoadCallback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import tasks.PostedRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.BannerAdView;
import app.ads.BannerSize;

import base.CoreHelper;

import app.codec.BitmapCache;

import callbacks.AlignHandler;
import callbacks.DeleteHandler;
import callbacks.EditHandler;
import app.tabs.FlipHandler;
import callbacks.ResumeRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.bramerel.background.remover.eraser.Editor.PhotoEditorView;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.RemoveBg;
import com.bramerel.background.remover.eraser.adapters.RecyclerTabLayout;
import com.bramerel.background.remover.eraser.loading.LoadingView;
import com.bramerel.background.remover.eraser.utils.DegreeSeekBar;
import com.bramerel.background.remover.eraser.views.ZoomLayout;

import androidx.core.content.ContextCompat;

import androidx.constraintlayout.widget.ConstraintSet;

import dialogs.DialogClickListener;

import display.CutoutHelper;

import callbacks.OptionCallback;

import app.listeners.KeyboardHeightSaver;
import app.listeners.EmptyAnimationListener;
import app.listeners.PermissionActivity;
import app.listeners.PhotoEditorAsyncTask;
import app.listeners.PhotoEditorClickListener;
import app.listeners.PhotoSeekListener;
import app.listeners.StickerPagerAdapter;

import filters.EditorState;

import gestures.ZoomTouchListener;

import org.wysaid.view.ImageGLSurfaceView;

import app.inputlayout.ClickHandler;
import interaction.CompareTouchListener;

import app.interstitial.InterstitialAdUnit;

import keyboard.KeyboardPopup;

import modes.ModeHelper;

import observer.LayoutListener;

import app.prefs.PrefsHolder;

import adrequest.AdRequestBuilder;

import selection.StickerSelectionListener;

import adsize.AdSizeHelper;

import app.billing.InitCompleteListener;

import stickers.EditorIcon;

import editor.text.DismissListener;
import editor.text.TextEditFragment;

import textactions.TextDismissHandler;

import app.editor.adapters.EditorHandle;
import app.editor.adapters.OptionAdapter;
import app.editor.adapters.StickerCategoryAdapter;
import app.editor.adapters.ToolAdapter;
import app.editor.adapters.ToolListener;
import app.editor.adapters.ToolEntry;

import tracing.TraceHolder;

import transform.TransformHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for the panel buttons, the listener of toolAdapter and the
 * callback given to the adjust OptionAdapter.
 */
@SuppressLint("StaticFieldLeak")
public class PhotoEditorActivity extends PermissionActivity implements View.OnClickListener, ToolListener, OptionCallback, EditorHandle {
    public static final int DEFAULT_VALUE = 0;
    public static int selectedStyle;
    /**
     * onBackPressed reads this through ModeHelper.resolve to choose which panel to close. It
     * starts at 1, and the close and save paths set it back to 1. While it is 0, back presses are
     * ignored.
     */
    public int currentMode = 1;
    public EditorState editorState;
    /**
     * Built in the constructor, so it already exists when onCreate attaches it to toolsRecycler.
     */
    public final ToolAdapter toolAdapter;
    public Animation slideUpAnim;
    public Animation slideDownAnim;
    public DismissListener dismissListener;
    public KeyboardPopup keyboardPopup;
    public InterstitialAdUnit interstitialAd;
    public BannerAdView bannerAdView;
    public AdRequest adRequest;
    /**
     * Created along with the activity and attached in onCreate to the adjust panel's compare
     * button.
     */
    public final CompareTouchListener compareTouchListener = new CompareTouchListener(2, this);
    public OptionAdapter optionAdapter;
    public LoadingView loadingView;
    public RelativeLayout saveStickerLayout;
    public RelativeLayout saveTextLayout;
    public RelativeLayout textLayout;
    public SeekBar stickerAlphaSeekBar;
    public TextView addTextView;
    public ZoomLayout zoomLayout;
    public TextEditFragment textFragment;
    public ConstraintLayout adjustLayout;
    public ConstraintLayout saveControl;
    public ConstraintLayout rootLayout;
    public ConstraintLayout stickerLayout;
    public DegreeSeekBar adjustSeekBar;
    public ImageView addStickerButton;
    public ImageView compareAdjustView;
    public LinearLayout stickerListWrapper;
    public PhotoEditorView editorView;
    public ViewPager stickerPager;
    public RecyclerView adjustRecycler;
    public RecyclerView toolsRecycler;
    public Guideline guideline;

    /**
     * Fills the tool strip with four entries in display order: filter, adjust, sticker, text. Each
     * entry's trailing number is passed to ToolEntry unchanged. selectedIndex starts at 0.
     */
    public PhotoEditorActivity() {
        ToolAdapter adapter = new ToolAdapter();
        ArrayList<ToolEntry> tools = new ArrayList<>();
        adapter.tools = tools;
        adapter.selectedIndex = 0;
        adapter.listener = this;
        tools.add(new ToolEntry(R.string.filter, R.drawable.ic_filter, 3));
        tools.add(new ToolEntry(R.string.adjust, R.drawable.ic_set, 5));
        tools.add(new ToolEntry(R.string.sticker, R.drawable.ic_sticker, 4));
        tools.add(new ToolEntry(R.string.text, R.drawable.ic_text, 2));
        toolAdapter = adapter;
    }

    /**
     * Each panel close and save path calls this before returning to the tool strip.
     */
    public final void showSaveControl() {
        this.saveControl.setVisibility(View.VISIBLE);
    }

    /**
     * Opening a tool panel starts with no sticker selected, so the sticker opacity bar goes away.
     */
    public final void clearSelection() {
        this.stickerAlphaSeekBar.setVisibility(View.GONE);
    }

    /**
     * Builds a full-size dialog with bottom gravity on a transparent window. Because it is not
     * cancelable, neither back nor an outside tap closes it. Only its two buttons can, and each is
     * given the dialog.
     */
    public final void showExitDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.Theme_Dialog);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        bottomDialog.setContentView(R.layout.dialog_exit);

        TextView cancel = bottomDialog.findViewById(R.id.textViewCancel);
        TextView done = bottomDialog.findViewById(R.id.textViewDiscard);
        cancel.setOnClickListener(new ClickHandler(4, bottomDialog));
        done.setOnClickListener(new DialogClickListener(this, 1, bottomDialog));
        bottomDialog.show();
    }

    @Override
    public final void onPermissionGranted(boolean granted) {
        // A denied permission does nothing. Only a grant starts a PhotoEditorAsyncTask built with
        // 0.
        if (granted) {
            PhotoEditorAsyncTask asyncTask = new PhotoEditorAsyncTask(this, 0);
            asyncTask.execute();
        }
    }

    /**
     * Reuses the animation loaded in onCreate, so this must not run before onCreate. The view is
     * hidden first and the out animation then started on it.
     */
    public void slideDown(final View layout) {
        layout.setVisibility(View.GONE);
        layout.startAnimation(slideDownAnim);
        slideDownAnim.setAnimationListener(new EmptyAnimationListener());
    }

    /**
     * Unlike slideDown, this reloads the slide-up animation on every call and stores it in
     * slideUpAnim before starting it.
     */
    public void slideUp(final View layout) {
        layout.setVisibility(View.VISIBLE);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        layout.startAnimation(slideUpAnim);
        slideUpAnim.setAnimationListener(new EmptyAnimationListener());
    }

    /**
     * While loading, the window gets FLAG_NOT_TOUCHABLE so touches do not reach the editor.
     * Passing false clears that flag and hides the loading view.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the text editor dialog fragment with starting text "Test" and the white color. It
     * keeps the fragment in textFragment and gives it a TextDismissHandler bound to this activity
     * as its edit listener.
     */
    public final void showTextEditor() {
        int currentIndex = TextEditFragment.currentIndex;
        int colorCode = ContextCompat.getColor(this, R.color.white);
        Bundle arguments = new Bundle();
        arguments.putString("extra_input_text", "Test");
        arguments.putInt("extra_color_code", colorCode);
        final TextEditFragment textEditor = new TextEditFragment();
        textEditor.setArguments(arguments);
        textEditor.show(getSupportFragmentManager(), "TextFragment");
        textFragment = textEditor;
        dismissListener = new TextDismissHandler(this);
        textEditor.editListener = dismissListener;
    }

    /**
     * Copies the root layout's current constraints and re-pins the photo area to the root's left
     * and right edges and to the top of the guideline. This makes the photo area end at the
     * guideline again once a panel has closed.
     */
    public final void resetConstraints() {
        ConstraintSet set = new ConstraintSet();
        set.clone(rootLayout);
        set.connect(zoomLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT);
        set.connect(zoomLayout.getId(), ConstraintSet.BOTTOM, guideline.getId(), ConstraintSet.TOP);
        set.connect(zoomLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT);
        set.applyTo(rootLayout);
        // After the constraints are applied, the stored set is cleared and a layout pass is
        // requested so the new constraints are measured.
        rootLayout.setConstraintSet(null);
        rootLayout.requestLayout();
    }

    /**
     * Posts the refresh through the editor view's queue with a 300 ms delay, so it runs on the UI
     * thread only after the current call has returned. Callers invoke it after their own
     * visibility and layout changes.
     */
    public final void scheduleEditorRefresh() {
        editorView.postDelayed(new PostedRunnable(11, this), 300L);
    }

    /**
     * Called once a new image is shown: ends the loading state and refreshes the editor, which
     * makes it visible.
     */
    public final void refreshPreview() {
        setLoading(false);
        scheduleEditorRefresh();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 900 that carry data are handled. The cached bitmap goes to
        // a PhotoEditorAsyncTask built with 3 only when the MESSAGE extra is "done" and
        // BitmapCache.firstBitmap is set; otherwise the result is ignored.
        if (requestCode == 900 && data != null) {
            if (data.getStringExtra("MESSAGE").equals("done") && BitmapCache.firstBitmap != null) {
                PhotoEditorAsyncTask asyncTask = new PhotoEditorAsyncTask(this, 3);
                asyncTask.execute(BitmapCache.firstBitmap);
            }
        }
    }

    /**
     * When currentMode is not 0, the resolved mode picks the action. 0 or 2 asks before leaving
     * through the exit dialog, 1 closes the text panel, 3 steps out of the sticker panel, 4 closes
     * the adjust panel, and any other value uses the inherited back behaviour.
     */
    @Override
    public final void onBackPressed() {
        if (this.currentMode != 0) {
            try {
                int mode = ModeHelper.resolve(this.currentMode);
                if (((mode == 0) || (mode == 2))) {
                    showExitDialog();
                } else if (mode == 1) {
                    // Backing out drops any stickers still on the editor. The text save button
                    // instead first runs a PhotoEditorAsyncTask built with 2 when stickers exist.
                    if (!editorView.getStickers().isEmpty()) {
                        editorView.getStickers().clear();
                        editorView.setHandlingSticker(null);
                    }
                    slideDown(this.saveTextLayout);
                    this.textLayout.setVisibility(View.GONE);
                    editorView.setHandlingSticker(null);
                    slideUp(toolsRecycler);
                    // Locks the editor view again when the panel closes; onCreate leaves it
                    // unlocked.
                    this.editorView.setLocked(true);
                    showSaveControl();
                    resetConstraints();
                    this.currentMode = 1;
                    scheduleEditorRefresh();
                } else if (mode == 3) {
                    // With stickers placed, back takes two presses. The first hides the sticker
                    // list and shows the add button. The second sees the add button visible,
                    // clears the stickers and closes the panel.
                    if (editorView.getStickers().size() > 0) {
                        if (this.addStickerButton.getVisibility() == View.VISIBLE) {
                            editorView.getStickers().clear();
                            this.addStickerButton.setVisibility(View.GONE);
                            slideUp(toolsRecycler);
                            slideDown(stickerLayout);
                            editorView.setHandlingSticker(null);
                            this.stickerListWrapper.setVisibility(View.VISIBLE);
                            this.currentMode = 1;
                        } else {
                            this.stickerListWrapper.setVisibility(View.GONE);
                            this.addStickerButton.setVisibility(View.VISIBLE);
                            // Only the list closes; the panel stays open on the placed stickers.
                            return;
                        }
                    } else {
                        // With no stickers placed, the panel closes on the first press.
                        this.stickerListWrapper.setVisibility(View.VISIBLE);
                        slideUp(toolsRecycler);
                        slideDown(this.stickerLayout);
                        this.addStickerButton.setVisibility(View.GONE);
                        editorView.setHandlingSticker(null);
                        this.editorView.setLocked(true);
                        this.currentMode = 1;
                    }
                    // Runs after every branch above but the list-only one, so leaving the panel
                    // always ends sticker mode with the list wrapper visible and mode 1.
                    this.stickerListWrapper.setVisibility(View.VISIBLE);
                    this.currentMode = 1;
                    showSaveControl();
                    this.saveStickerLayout.setVisibility(View.GONE);
                    resetConstraints();
                    scheduleEditorRefresh();
                } else if (mode == 4) {
                    // Resets the editor view's filter effect, hides the compare button and closes
                    // the adjust panel. Unlike image_view_save_adjust, it does not run a save
                    // task.
                    this.editorState.editorView.setFilterEffect("");
                    this.compareAdjustView.setVisibility(View.GONE);
                    slideDown(adjustLayout);
                    slideUp(toolsRecycler);
                    showSaveControl();
                    resetConstraints();
                    this.currentMode = 1;
                    scheduleEditorRefresh();
                } else {
                    // Resolved modes other than 0 to 4 fall back to the inherited back handling.
                    super.onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the buttons registered in onCreate. Close buttons show the save control and defer to
     * onBackPressed, so closing behaves like a back press in the current mode. Save buttons run a
     * task and return to the tool strip themselves.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_save_adjust:
                // Saving runs a PhotoEditorAsyncTask built with 1 and, unlike closing, leaves the
                // filter effect unchanged before leaving the adjust panel.
                PhotoEditorAsyncTask adjustTask = new PhotoEditorAsyncTask(this, 1);
                adjustTask.execute();
                compareAdjustView.setVisibility(View.GONE);
                slideDown(adjustLayout);
                slideUp(toolsRecycler);
                showSaveControl();
                resetConstraints();
                scheduleEditorRefresh();
                currentMode = 1;
                break;
            case R.id.image_view_close_text:
                showSaveControl();
                onBackPressed();
                break;
            case R.id.image_view_close_adjust:
                showSaveControl();
                onBackPressed();
                break;
            // historyIndex points at the shown entry in the editor's bitmap history. Undo steps
            // back one entry and shows it, and does nothing at 0. For example, with three entries
            // at index 2, undo shows history[1] and leaves the index at 1.
            case R.id.imageViewUndo: {
                PhotoEditorView photoEditorView = this.editorView;
                Log.d("TAG", "undo: " + photoEditorView.historyIndex);
                int index = photoEditorView.historyIndex;
                if (index > 0) {
                    photoEditorView.historyIndex = index - 1;
                    photoEditorView.setImageSourceUndoRedo(photoEditorView.history.get(photoEditorView.historyIndex));
                }
                break;
            }
            // Redo steps forward only while a later entry exists. With three entries at index 1,
            // next is 2 < 3, so the index becomes 2 and history[2] is shown. At index 2, next is
            // 3, which is not below 3, so nothing happens.
            case R.id.imageViewRedo: {
                PhotoEditorView photoEditorView = this.editorView;
                Log.d("TAG", "redo: " + photoEditorView.historyIndex);
                int next = photoEditorView.historyIndex + 1;
                ArrayList<Bitmap> history = photoEditorView.history;
                if (next < history.size()) {
                    photoEditorView.setImageSourceUndoRedo(history.get(++photoEditorView.historyIndex));
                }
                break;
            }
            case R.id.closeSticker:
                showSaveControl();
                onBackPressed();
                break;
            // Deselects and locks the editor, then runs a PhotoEditorAsyncTask built with 2 only
            // when stickers exist. With no stickers the panel still closes and the editor is still
            // refreshed.
            case R.id.saveSticker:
                editorView.setHandlingSticker(null);
                editorView.setLocked(true);
                this.saveStickerLayout.setVisibility(View.GONE);
                addStickerButton.setVisibility(View.GONE);
                if (!editorView.getStickers().isEmpty()) {
                    PhotoEditorAsyncTask addStickerTask = new PhotoEditorAsyncTask(this, 2);
                    addStickerTask.execute();
                }
                scheduleEditorRefresh();
                resetConstraints();
                slideDown(stickerListWrapper);
                slideDown(stickerLayout);
                slideDown(saveStickerLayout);
                slideUp(toolsRecycler);
                showSaveControl();
                this.currentMode = 1;
                break;
            // Follows the same flow as the sticker save for the text panel, including a task built
            // with 2 that runs only when stickers exist.
            case R.id.image_view_save_text:
                editorView.setHandlingSticker(null);
                editorView.setLocked(true);
                this.saveTextLayout.setVisibility(View.GONE);
                if (!editorView.getStickers().isEmpty()) {
                    PhotoEditorAsyncTask addTextTask = new PhotoEditorAsyncTask(this, 2);
                    addTextTask.execute();
                }
                resetConstraints();
                slideDown(textLayout);
                slideUp(toolsRecycler);
                showSaveControl();
                scheduleEditorRefresh();
                this.currentMode = 1;
                break;
        }
    }

    /**
     * Sets up in this order: window flags and layout, view lookups and listeners, the sticker
     * pager and tabs, the adjust wheel, the sticker control icons, ads, the two recyclers,
     * EditorState, keyboard tracking, and finally the optional start image task.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hides the system bars in immersive mode and keeps the layout stable, so bars appearing
        // later do not resize the content.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        setContentView(R.layout.activity_photo_editor);
        // Display cutout modes exist only from API 28, so on older versions both the cutout setup
        // and showing the vStatus view are skipped.
        if (Build.VERSION.SDK_INT >= 28) {
            CutoutHelper.applyCutoutMode(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        Intent intent = getIntent();
        String openFrom = intent.getStringExtra("openFrom");

        // The loading view starts visible and the editor invisible. This stays so until
        // refreshPreview runs for a shown image.
        loadingView = findViewById(R.id.iView);
        loadingView.setVisibility(View.VISIBLE);
        stickerListWrapper = findViewById(R.id.linear_layout_wrapper_sticker_list);
        editorView = findViewById(R.id.photo_editor_view);
        editorView.setVisibility(View.INVISIBLE);
        toolsRecycler = findViewById(R.id.recycler_view_tools);

        Guideline paintGuideline = findViewById(R.id.guidelinePaint);

        guideline = findViewById(R.id.guideline);
        adjustRecycler = findViewById(R.id.recycler_view_adjust);
        rootLayout = findViewById(R.id.constraint_layout_root_view);
        adjustLayout = findViewById(R.id.constraint_layout_adjust);
        stickerLayout = findViewById(R.id.constraint_layout_sticker);
        stickerPager = findViewById(R.id.stickerViewpaper);
        saveStickerLayout = findViewById(R.id.relativeLayoutSaveSticker);
        saveTextLayout = findViewById(R.id.relativeLayoutSaveText);
        stickerAlphaSeekBar = findViewById(R.id.seekbarStickerAlpha);
        stickerAlphaSeekBar.setVisibility(View.GONE);
        zoomLayout = findViewById(R.id.relative_layout_wrapper_photo);

        zoomLayout.setOnTouchListener(new ZoomTouchListener(2, this));

        ImageView imageViewSaveFinal = findViewById(R.id.imageViewSaveFinal);
        saveControl = findViewById(R.id.constraint_save_control);
        imageViewSaveFinal.setOnClickListener(new PhotoEditorClickListener(this, 0));

        compareAdjustView = findViewById(R.id.image_view_compare_adjust);
        compareAdjustView.setOnTouchListener(compareTouchListener);
        compareAdjustView.setVisibility(View.GONE);

        findViewById(R.id.image_view_exit).setOnClickListener(new PhotoEditorClickListener(this, 1));
        // All of these buttons share this activity's onClick, which tells them apart by view id.
        for (int id : new int[] {R.id.imageViewUndo, R.id.imageViewRedo, R.id.closeSticker, R.id.saveSticker,
                R.id.image_view_close_text, R.id.image_view_save_text, R.id.image_view_close_adjust, R.id.image_view_save_adjust}) {
            findViewById(id).setOnClickListener(this);
        }

        stickerAlphaSeekBar.setOnSeekBarChangeListener(new PhotoSeekListener(this, 1));

        stickerPager.setAdapter(new StickerPagerAdapter(this));
        RecyclerTabLayout tabLayout = findViewById(R.id.recycler_tab_layout);
        ViewPager pager = this.stickerPager;
        Context applicationContext = getApplicationContext();
        // The tab strip's category adapter gets the same ViewPager and pager adapter as the
        // sticker pager, and the tab layout gets a position threshold of 0.5.
        StickerCategoryAdapter categoryAdapter = new StickerCategoryAdapter();
        categoryAdapter.viewPager = pager;
        categoryAdapter.pagerAdapter = pager.getAdapter();
        categoryAdapter.context = applicationContext;
        tabLayout.setUpWithAdapter(categoryAdapter);
        tabLayout.setPositionThreshold(0.5f);
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.BackgroundCardColor));

        // The add button's visibility also serves as state: onBackPressed reads a visible add
        // button as meaning the sticker list was already closed.
        addStickerButton = findViewById(R.id.imageViewAddSticker);
        addStickerButton.setVisibility(View.GONE);
        addStickerButton.setOnClickListener(new PhotoEditorClickListener(this, 2));
        addTextView = findViewById(R.id.addNewText);
        textLayout = findViewById(R.id.relativeLayoutText);
        addTextView.setOnClickListener(new PhotoEditorClickListener(this, 3));

        adjustSeekBar = findViewById(R.id.seekbarAdjust);
        adjustSeekBar.setCenterTextColor(getResources().getColor(R.color.mainColor));
        adjustSeekBar.setTextColor(getResources().getColor(R.color.iconColor));
        adjustSeekBar.setPointColor(getResources().getColor(R.color.iconColor));
        // Limit the wheel to -50..50 and recompute its offset from the current value
        DegreeSeekBar seekBar = adjustSeekBar;
        seekBar.minDegrees = -50;
        seekBar.maxDegrees = 50;
        int degrees = seekBar.currentDegrees;
        // Out-of-range values are reset to 0 rather than clamped: 70 becomes 0, not 50, so the
        // offset computed next is 0.
        if (degrees > 50 || degrees < -50) {
            seekBar.currentDegrees = 0;
        }
        seekBar.scrollOffset = seekBar.currentDegrees * seekBar.pointSpacing / seekBar.degreesPerPoint;
        seekBar.invalidate();
        adjustSeekBar.setScrollingListener(new CoreHelper(21, this));

        // Icons reach the editor view in list order: delete, scale, flip, edit, rotate, align. The
        // rotate icon is built before edit but added after it. Scale and rotate share the same
        // type argument and handler type.
        List<EditorIcon> editorIcons = new ArrayList<>();

        Drawable closeDrawable = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_close);
        EditorIcon deleteIcon = new EditorIcon(closeDrawable, 0, "DELETE");
        deleteIcon.handler = new DeleteHandler(19);
        editorIcons.add(deleteIcon);

        Drawable scaleDrawable = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_scale);
        EditorIcon scaleIcon = new EditorIcon(scaleDrawable, 3, "SCALE");
        scaleIcon.handler = new TransformHandler(19);
        editorIcons.add(scaleIcon);

        Drawable flipDrawable = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_flip);
        EditorIcon flipIcon = new EditorIcon(flipDrawable, 1, "FLIP");
        flipIcon.handler = new FlipHandler();
        editorIcons.add(flipIcon);

        Drawable rotateDrawable = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_rotate);
        EditorIcon rotateIcon = new EditorIcon(rotateDrawable, 3, "ROTATE");
        rotateIcon.handler = new TransformHandler(19);

        Drawable editDrawable = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_edit);
        EditorIcon editIcon = new EditorIcon(editDrawable, 1, "EDIT");
        editIcon.handler = new EditHandler(19);
        editorIcons.add(editIcon);

        editorIcons.add(rotateIcon);

        Drawable alignDrawable = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_center);
        EditorIcon alignIcon = new EditorIcon(alignDrawable, 2, "ALIGN");
        alignIcon.handler = new AlignHandler(18);
        editorIcons.add(alignIcon);

        editorView.setIcons(editorIcons);
        editorView.setBackgroundColor(Color.BLACK);

        // The editor starts unlocked with its icons shown; the panel close and save paths lock it
        // again.
        editorView.setLocked(false);
        editorView.showIcons = true;
        editorView.postInvalidate();
        editorView.stickerListener = new StickerSelectionListener(22, this);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        // slideDown depends on this animation being loaded here rather than per call.
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_out_down);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);

        // Below API 26 the window neither resizes nor pans for the soft keyboard.
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        FrameLayout adContainerView = findViewById(R.id.llAdsBanner);
        MobileAds.initialize(this, new InitCompleteListener(5));
        // The interstitial is requested only when the isPurchase preference is false.
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            AdRequest interstitialRequest = new AdRequest(new AdRequestBuilder(14));
            this.adRequest = interstitialRequest;
            InterstitialAdUnit.load(this, RemoveBg.adUnitIdSecondary, interstitialRequest, new InterstitialLoadCallback(4, this));
        }
        // The banner view is created and added for every user, but an ad is loaded into it only
        // when isPurchase is false. adRequest ends up holding the banner request either way.
        this.bannerAdView = new BannerAdView(this);
        BannerSize adSize = AdSizeHelper.getAdaptiveSize(this);
        this.bannerAdView.setAdSize(adSize);
        this.bannerAdView.setAdUnitId(RemoveBg.adUnitIdRelease);
        adContainerView.addView(this.bannerAdView);

        AdRequest bannerRequest = new AdRequest(new AdRequestBuilder(14));
        this.adRequest = bannerRequest;
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            this.bannerAdView.loadAd(bannerRequest);
        }
        toolsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        toolsRecycler.setAdapter(this.toolAdapter);
        toolsRecycler.setHasFixedSize(true);
        adjustRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adjustRecycler.setHasFixedSize(true);
        OptionAdapter adjustAdapter = new OptionAdapter(getApplicationContext(), this);
        this.optionAdapter = adjustAdapter;
        adjustRecycler.setAdapter(adjustAdapter);

        PhotoEditorView photoEditorView = this.editorView;
        ImageGLSurfaceView surfaceView = photoEditorView.getGLSurfaceView();
        // EditorState ties the editor view to its GL surface and starts with empty item and effect
        // lists. onBackPressed reaches the editor through it to reset the filter.
        EditorState state = new EditorState();
        state.editorView = photoEditorView;
        state.glSurfaceView = surfaceView;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        state.items = new ArrayList<>();
        state.effects = new ArrayList<>();
        this.editorState = state;

        // The stored keyboard height is reset to 0 on every creation, before the keyboard popup
        // and its KeyboardHeightSaver listener are set up.
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("APP_EDITOR", Context.MODE_PRIVATE).edit();
        editor.putInt("height_of_keyboard", 0);
        editor.apply();

        KeyboardPopup mKeyboardPopup = new KeyboardPopup(this);
        this.keyboardPopup = mKeyboardPopup;
        KeyboardHeightSaver keyboardListener = new KeyboardHeightSaver(this);
        mKeyboardPopup.listeners.add(keyboardListener);

        Bundle extras = getIntent().getExtras();
        // Matches onActivityResult: a MESSAGE extra of "done" together with a cached bitmap runs a
        // PhotoEditorAsyncTask built with 3 on that bitmap.
        if ((extras != null) && extras.getString("MESSAGE").equals("done") && (BitmapCache.firstBitmap != null)) {
            PhotoEditorAsyncTask asyncTask = new PhotoEditorAsyncTask(this, 3);
            asyncTask.execute(BitmapCache.firstBitmap);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dismisses the keyboard popup on every pause. keyboardPopup is assigned in onCreate, so this
     * relies on onCreate having run.
     */
    @Override
    public final void onPause() {
        super.onPause();
        KeyboardPopup popup = this.keyboardPopup;
        popup.getClass();
        Object[] args = new Object[0];
        TraceHolder.instance.getClass();
        CoreHelper.release(args);
        popup.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(new LayoutListener(4, popup));
        popup.dismiss();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Looks up the content view again on every resume. When it is found, a ResumeRunnable for the
     * popup is posted to it, so the runnable runs on a later turn of the UI thread rather than
     * inside onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        KeyboardPopup popup = this.keyboardPopup;
        popup.getClass();
        Object[] args = new Object[0];
        TraceHolder.instance.getClass();
        CoreHelper.release(args);
        popup.contentView = popup.activity.findViewById(android.R.id.content);
        View view = popup.contentView;
        if (view != null) {
            view.post(new ResumeRunnable(4, popup));
        }
    }

}
