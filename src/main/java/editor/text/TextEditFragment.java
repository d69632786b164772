/*
 * Runs a full-screen dialog where the user types a piece of text and styles it, showing the result
 * live in a preview TextView. A single ShadowStyles object, textStyle, holds every setting: the
 * click handlers here and the seek bar, colour, checkbox and text-watcher listeners built in
 * onViewCreated all receive this fragment, and applyStyle copies the style onto the preview. The
 * bottom area switches between three states: the text input with keyboard, the font, shadow and
 * colour panel, and the settings scroll of seek bars. Saving measures the preview and hands
 * textStyle to editListener.onSave, or calls onDismiss when the text is empty, then closes.
 */
package editor.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.ColorAdapter;
import app.editor.adapters.ColorItem;
import app.editor.adapters.OptionAdapter;
import app.editor.adapters.FontListener;
import app.editor.adapters.ShadowClickListener;

import app.ads.wrapper.MultiAdapter;

import colors.BackgroundColorListener;

import com.bramerel.background.remover.eraser.Editor.EditText;
import com.bramerel.background.remover.eraser.R;

import display.CutoutHelper;

import editor.TextColorListener;

import fonts.FontLoader;

import java.util.ArrayList;

import model.ShadowStyles;

import tasks.FontPanelHeightRunnable;

import toggles.BackgroundToggleListener;

import utils.EditorUtils;

import watchers.TextPreviewWatcher;

/**
 * Serves as click listener for the toolbar and alignment buttons, and is handed to the font and
 * shadow adapters through their extra field so their selections come back here.
 */
public class TextEditFragment extends DialogFragment implements View.OnClickListener, FontListener, ShadowClickListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onViewCreated and used by onClick to show or hide the soft keyboard, so no click
     * may arrive before the view has been created.
     */
    public InputMethodManager inputMethodManager;
    public OptionAdapter fontAdapter;
    public OptionAdapter shadowAdapter;
    public TextView sizeLabel;
    public TextView colorLabel;
    public TextView backgroundLabel;
    public TextView radiusLabel;
    public TextView widthLabel;
    public TextView heightLabel;
    public ImageView keyboardButton;
    public ImageView colorButton;
    public ImageView saveButton;
    public ImageView alignLeftButton;
    public ImageView alignCenterButton;
    public ImageView alignRightButton;
    public EditText textInput;
    public ConstraintLayout editToolsLayout;
    public LinearLayout changeFontLayout;
    public RelativeLayout fontLayout;
    public ImageView setButton;
    public RecyclerView shadowRecycler;
    public RecyclerView fontRecycler;
    public RecyclerView backgroundRecycler;
    public CheckBox backgroundCheckBox;
    public SeekBar widthSeekBar;
    public SeekBar heightSeekBar;
    public SeekBar radiusSeekBar;
    public SeekBar textOpacitySeekBar;
    public SeekBar backgroundOpacitySeekBar;
    public SeekBar textSizeSeekBar;
    public TextView previewText;
    /**
     * The one mutable style shared by all listeners; when the caller sets it before the dialog is
     * shown, onViewCreated keeps it and skips the defaults and the arguments.
     */
    public ShadowStyles textStyle;
    public ScrollView settingsScroll;
    public RecyclerView colorRecycler;
    /**
     * Nothing in this class assigns it; the caller must set it before the user can press save, as
     * both save paths call it unchecked.
     */
    public DismissListener editListener;
    // Index of the text being edited; the photo editor reads it before opening the dialog.
    public static int currentIndex;

    @Override
    public final void onResume() {
        super.onResume();
        // getDialog() is dereferenced without the null check that onStart makes, so the fragment
        // must be shown as a dialog.
        View decorView = getDialog().getWindow().getDecorView();
        MultiAdapter mUIFlags = new MultiAdapter(29, this);
        // Installed again on every resume; each call replaces the listener previously set on the
        // same decor view.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, mUIFlags);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Immersive fullscreen flags for the dialog window
        getDialog().getWindow().getDecorView().setSystemUiVisibility(2309);
        return inflater.inflate(R.layout.fragment_text, parent, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Both -1 values are MATCH_PARENT, so the dialog fills the screen, and the transparent
            // ColorDrawable removes the default dialog frame.
            getDialog().getWindow().setLayout(-1, -1);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Defaults apply only on the first creation; getArguments() must be non-null here or the
        // reads below throw.
        if (textStyle == null) {
            textStyle = new ShadowStyles();
            textStyle.textSize = 30;
            textStyle.fontName = "36.ttf";
            textStyle.textColor = Color.WHITE;
            textStyle.textAlpha = 255;
            textStyle.backgroundAlpha = 255;
            textStyle.paddingWidth = 12;
            textStyle.styleIndex = 0;
            textStyle.showBackground = false;
            textStyle.cornerRadius = 8;
            // In this class 4 goes with the centre icon, 3 with the right icon and 2 with the left
            // icon.
            textStyle.textAlign = 4;
            // The editor opens on the text and colour that the photo editor hands over.
            textStyle.text = getArguments().getString("extra_input_text");
            textStyle.textColor = getArguments().getInt("extra_color_code", Color.WHITE);
        }
        // Cutout mode on window attributes exists only from Android P, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutHelper.applyCutoutMode(getDialog().getWindow().getAttributes());
        }

        textInput = (EditText) view.findViewById(R.id.add_text_edit_text);
        keyboardButton = (ImageView) view.findViewById(R.id.image_view_keyboard);
        colorButton = (ImageView) view.findViewById(R.id.image_view_color);
        alignLeftButton = (ImageView) view.findViewById(R.id.imageViewAlignLeft);
        alignCenterButton = (ImageView) view.findViewById(R.id.imageViewAlignCenter);
        alignRightButton = (ImageView) view.findViewById(R.id.imageViewAlignRight);
        setButton = (ImageView) view.findViewById(R.id.image_view_set);
        fontLayout = (RelativeLayout) view.findViewById(R.id.rlFont);
        sizeLabel = (TextView) view.findViewById(R.id.seekbarSize);
        colorLabel = (TextView) view.findViewById(R.id.seekbarColor);
        backgroundLabel = (TextView) view.findViewById(R.id.seekbarBackground);
        radiusLabel = (TextView) view.findViewById(R.id.seekbarRadius);
        widthLabel = (TextView) view.findViewById(R.id.seekbarWith);
        heightLabel = (TextView) view.findViewById(R.id.seekbarHeight);
        saveButton = (ImageView) view.findViewById(R.id.image_view_save_change);
        changeFontLayout = (LinearLayout) view.findViewById(R.id.scroll_view_change_font_layout);
        editToolsLayout = (ConstraintLayout) view.findViewById(R.id.linear_layout_edit_text_tools);
        fontRecycler = (RecyclerView) view.findViewById(R.id.rvFont);
        shadowRecycler = (RecyclerView) view.findViewById(R.id.rvShadow);
        textOpacitySeekBar = (SeekBar) view.findViewById(R.id.seekbar_text_opacity);
        previewText = (TextView) view.findViewById(R.id.text_view_preview_effect);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout_preview);
        backgroundCheckBox = (CheckBox) view.findViewById(R.id.checkbox_background);
        widthSeekBar = (SeekBar) view.findViewById(R.id.seekbar_width);
        heightSeekBar = (SeekBar) view.findViewById(R.id.seekbar_height);
        backgroundOpacitySeekBar = (SeekBar) view.findViewById(R.id.seekbar_background_opacity);
        textSizeSeekBar = (SeekBar) view.findViewById(R.id.seekbar_text_size);
        radiusSeekBar = (SeekBar) view.findViewById(R.id.seekbar_radius);
        settingsScroll = (ScrollView) view.findViewById(R.id.svSet);

        colorRecycler = (RecyclerView) view.findViewById(R.id.rvColor);
        // The 0 orientation is horizontal, so the colour swatches scroll sideways; the font,
        // shadow and background lists use the same layout.
        colorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        Context colorContext = getContext();
        TextColorListener colorListener = new TextColorListener(25, this);
        ColorAdapter colorAdapter = new ColorAdapter();
        colorAdapter.colors = new ArrayList<>();
        colorAdapter.context = colorContext;
        colorAdapter.listener = colorListener;
        ArrayList colors = EditorUtils.getColors();
        // The last two entries of the palette are not offered here
        for (int i = 0; i < colors.size() - 2; i++) {
            // Each palette entry is a colour string for Color.parseColor, which throws on a string
            // it cannot parse; with 10 entries the loop adds indices 0 to 7, and with fewer than 3
            // entries it adds nothing.
            colorAdapter.colors.add(new ColorItem(Color.parseColor((String) colors.get(i))));
        }
        colorRecycler.setAdapter(colorAdapter);

        backgroundRecycler = (RecyclerView) view.findViewById(R.id.rvBg);
        backgroundRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        Context backgroundContext = getContext();
        BackgroundColorListener backgroundListener = new BackgroundColorListener(this);
        ColorAdapter backgroundAdapter = new ColorAdapter();
        backgroundAdapter.colors = new ArrayList<>();
        backgroundAdapter.context = backgroundContext;
        backgroundAdapter.listener = backgroundListener;
        ArrayList backgroundColors = EditorUtils.getColors();
        // Same palette and bound as the text colours, but picks go to BackgroundColorListener
        // instead of TextColorListener.
        for (int i = 0; i < backgroundColors.size() - 2; i++) {
            backgroundAdapter.colors.add(new ColorItem(Color.parseColor((String) backgroundColors.get(i))));
        }
        backgroundRecycler.setAdapter(backgroundAdapter);

        // Links the custom EditText back to this fragment before any listener can fire.
        textInput.setTextFragment(this);

        ArrayList arrayList = new ArrayList();
        arrayList.add(keyboardButton);
        arrayList.add(colorButton);
        arrayList.add(saveButton);
        arrayList.add(setButton);
        keyboardButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        alignLeftButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);
        setButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);
        // Start with the option panel hidden so the text input and keyboard own the bottom of the
        // screen.
        changeFontLayout.setVisibility(View.GONE);
        widthSeekBar.setProgress(textStyle.paddingWidth);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.inputMethodManager = (InputMethodManager) requireActivity().getSystemService("input_method");
        textInput.requestFocus();
        // The input field always uses 20sp, whatever textStyle.textSize is; only the preview shows
        // the chosen size.
        textInput.setTextSize(20.0f);
        textInput.setTextAlignment(4);
        // Keyboard is raised right away so the user can type as soon as the dialog appears.
        this.inputMethodManager.toggleSoftInput(2, 0);

        fontRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // The adapter's third argument is 2 for fonts and 3 for shadows; onClick later reads each
        // adapter's mode field.
        fontAdapter = new OptionAdapter(getContext(), FontLoader.getFontNames(requireContext()), 2);
        fontAdapter.extra = this;
        fontRecycler.setAdapter(fontAdapter);

        shadowRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        shadowAdapter = new OptionAdapter(getContext(), ShadowStyles.getShadows(), 3);
        shadowAdapter.extra = this;
        shadowRecycler.setAdapter(shadowAdapter);
        // The second argument tells TextSeekBarListener which setting the bar drives: 0 radius, 1
        // text opacity, 2 width, 3 height, 4 background opacity, 5 text size.
        textOpacitySeekBar.setOnSeekBarChangeListener(new TextSeekBarListener(this, 1));
        textInput.addTextChangedListener(new TextPreviewWatcher(2, this));

        backgroundCheckBox.setOnCheckedChangeListener(new BackgroundToggleListener(this));
        widthSeekBar.setOnSeekBarChangeListener(new TextSeekBarListener(this, 2));
        heightSeekBar.setOnSeekBarChangeListener(new TextSeekBarListener(this, 3));
        backgroundOpacitySeekBar.setOnSeekBarChangeListener(new TextSeekBarListener(this, 4));
        textSizeSeekBar.setOnSeekBarChangeListener(new TextSeekBarListener(this, 5));
        radiusSeekBar.setOnSeekBarChangeListener(new TextSeekBarListener(this, 0));
        Context context = requireContext();
        // Reuse the keyboard height saved earlier, if any
        if (context.getSharedPreferences("APP_EDITOR", 0).getInt("height_of_keyboard", -1) > 0) {
            // -1 means no height was ever saved, and only a positive value gets here. The work is
            // posted, so it runs on a later turn of this thread's looper, after onViewCreated has returned.
            int keyboardHeight = getContext().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_keyboard", -1);
            new Handler().post(new FontPanelHeightRunnable(this, keyboardHeight, 8));
        }
        // Runs last, once every view is found and every listener attached, so the starting style
        // reaches both the preview and the listeners.
        applyStyle();
    }

    // Closes the dialog; allowed after the state is saved, as the back key can come late.
    public final void closeDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both parameters are ignored; every call ends in dismissAllowingStateLoss.
        dismissAllowingStateLoss();
    }

    /**
     * Copies textStyle onto the preview and keeps the width and height seek bars and the input
     * text in step with it; it may be called again after any setting changes.
     */
    public final void applyStyle() {
        if (textStyle.showBackground) {
            // A zero colour leaves the preview's current background in place rather than painting
            // it transparent.
            if (textStyle.backgroundColor != 0) {
                previewText.setBackgroundColor(textStyle.backgroundColor);
            }
            // Rebuilds the colour with the chosen alpha; for example alpha 128 over red 0xFF0000
            // yields 0x80FF0000.
            if (textStyle.backgroundAlpha < 255) {
                previewText.setBackgroundColor(Color.argb(textStyle.backgroundAlpha, Color.red(textStyle.backgroundColor), Color.green(textStyle.backgroundColor), Color.blue(textStyle.backgroundColor)));
            }
            // With the default radius of 8 this branch runs and its rounded GradientDrawable
            // replaces the plain background set above, using the same alpha and RGB.
            if (textStyle.cornerRadius > 0) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(EditorUtils.dpToPx(requireContext(), textStyle.cornerRadius));
                gradientDrawable.setColor(Color.argb(textStyle.backgroundAlpha, Color.red(textStyle.backgroundColor), Color.green(textStyle.backgroundColor), Color.blue(textStyle.backgroundColor)));
                previewText.setBackground(gradientDrawable);
            }
        }

        // The height padding is passed as is, without dpToPx, and zero leaves both the padding and
        // the height bar untouched.
        if (textStyle.paddingHeight > 0) {
            previewText.setPadding(previewText.getPaddingLeft(), textStyle.paddingHeight, previewText.getPaddingRight(), textStyle.paddingHeight);
            heightSeekBar.setProgress(textStyle.paddingHeight);
        }

        // The horizontal padding set here is overwritten near the end of this method by the
        // dp-converted value.
        if (textStyle.paddingWidth > 0) {
            previewText.setPadding(textStyle.paddingWidth, previewText.getPaddingTop(), textStyle.paddingWidth, previewText.getPaddingBottom());
            widthSeekBar.setProgress(textStyle.paddingWidth);
        }

        if (textStyle.text != null) {
            previewText.setText(textStyle.text);
            // applyStyle runs after the text watcher is added in onViewCreated, so this setText also reaches
            // that watcher.
            textInput.setText(textStyle.text);
        }

        if (textStyle.shader != null) {
            // Layer type 1 is software rendering, which the paint shader gets here before it is
            // drawn.
            previewText.setLayerType(1, null);
            previewText.getPaint().setShader(textStyle.shader);
        }

        // Only the selected icon is set here; the other two keep whatever drawable the layout gave
        // them.
        if (textStyle.textAlign == 4) {
            alignCenterButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_center_select));
        } else if (textStyle.textAlign == 3) {
            alignRightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_right_select));
        } else if (textStyle.textAlign == 2) {
            alignLeftButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_left_select));
        }
        // Final horizontal padding in pixels: paddingWidth 12 becomes dpToPx(12) on both the left
        // and the right.
        previewText.setPadding(EditorUtils.dpToPx(getContext(), textStyle.paddingWidth), previewText.getPaddingTop(), EditorUtils.dpToPx(getContext(), textStyle.paddingWidth), previewText.getPaddingBottom());
        previewText.setTextColor(textStyle.textColor);
        previewText.setTextAlignment(textStyle.textAlign);
        previewText.setTextSize(textStyle.textSize);
        // Font is loaded by the stored name, with "36.ttf" as the default from onViewCreated.
        FontLoader.applyTypeface(getContext(), previewText, textStyle.fontName);
        previewText.invalidate();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewAlignCenter:
                // The style and icons change only when moving from left (2) or right (3); any
                // other stored value leaves them as they are, though the preview is still
                // realigned.
                if (textStyle.textAlign == 2 || textStyle.textAlign == 3) {
                    textStyle.textAlign = 4;
                    alignCenterButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_center_select));
                    alignLeftButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_left));
                    alignRightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_right));
                }
                previewText.setTextAlignment(textStyle.textAlign);
                // Re-set the text so the new alignment is laid out
                previewText.setText(previewText.getText().toString().trim() + " ");
                previewText.setText(previewText.getText().toString().trim());
                break;
            case R.id.imageViewAlignLeft:
                if (textStyle.textAlign == 3 || textStyle.textAlign == 4) {
                    textStyle.textAlign = 2;
                    alignLeftButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_left_select));
                    alignCenterButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_center));
                    alignRightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_right));
                }
                previewText.setTextAlignment(textStyle.textAlign);
                // trim also drops leading and trailing spaces the user typed, so the preview loses
                // them after any alignment click.
                previewText.setText(previewText.getText().toString().trim() + " ");
                previewText.setText(previewText.getText().toString().trim());
                break;
            case R.id.imageViewAlignRight:
                if (textStyle.textAlign == 4 || textStyle.textAlign == 2) {
                    textStyle.textAlign = 3;
                    alignLeftButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_left));
                    alignCenterButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_center));
                    alignRightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_format_align_right_select));
                }
                previewText.setTextAlignment(textStyle.textAlign);
                previewText.setText(previewText.getText().toString().trim() + " ");
                previewText.setText(previewText.getText().toString().trim());
                break;
            case R.id.image_view_color:
                // Hides the keyboard and the input, then shows the font panel and hides the
                // settings scroll inside the shared option area.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                changeFontLayout.setVisibility(View.VISIBLE);
                fontLayout.setVisibility(View.VISIBLE);
                settingsScroll.setVisibility(View.GONE);
                textInput.setFocusable(false);
                textInput.setFocusableInTouchMode(false);
                textInput.setClickable(false);
                textInput.setVisibility(View.GONE);

                // Both adapters get textStyle.styleIndex as their selection, whichever mode they
                // are in.
                int selected = textStyle.styleIndex;
                switch (shadowAdapter.mode) {
                    case 2:
                        shadowAdapter.selectedIndex = selected;
                        break;
                    default:
                        shadowAdapter.selectedIndex = selected;
                        break;
                }
                switch (fontAdapter.mode) {
                    case 2:
                        fontAdapter.selectedIndex = selected;
                        break;
                    default:
                        fontAdapter.selectedIndex = selected;
                        break;
                }

                // Syncs the checkbox to the style, which also fires BackgroundToggleListener when
                // the checked state changes.
                backgroundCheckBox.setChecked(textStyle.showBackground);
                backgroundCheckBox.setChecked(textStyle.showBackground);
                break;

            case R.id.image_view_keyboard:
                // Restores what the colour and settings buttons took away: focusability,
                // clickability and visibility of the input, then focus and the keyboard.
                textInput.setFocusable(true);
                textInput.setFocusableInTouchMode(true);
                textInput.setClickable(true);
                textInput.setVisibility(View.VISIBLE);
                textInput.requestFocus();
                changeFontLayout.setVisibility(View.GONE);
                inputMethodManager.toggleSoftInput(2, 0);
                break;
            case R.id.image_view_save_change:
                // Reads textStyle.text rather than the input field, so the style must already hold
                // the typed text.
                String text = textStyle.text;
                if (text != null && text.length() != 0) {
                    // Measured size of the preview at save time goes into the style; it is
                    // whatever the last layout produced, not a fresh measure.
                    textStyle.textWidth = previewText.getMeasuredWidth();
                    textStyle.textHeight = previewText.getMeasuredHeight();
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    editListener.onSave(textStyle);
                    closeDialog(false, false);
                    break;
                }
                // Empty or null text ends the edit without producing a style: the listener hears
                // onDismiss instead of onSave.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                editListener.onDismiss();
                closeDialog(false, false);
                break;
            case R.id.image_view_set:
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                fontLayout.setVisibility(View.GONE);
                settingsScroll.setVisibility(View.VISIBLE);
                changeFontLayout.setVisibility(View.VISIBLE);
                textInput.setFocusable(false);
                textInput.setFocusableInTouchMode(false);
                textInput.setClickable(false);
                textInput.setVisibility(View.GONE);

                // Opacity bars are inverted: alpha 255 puts progress at 0 and alpha 155 at 100, so
                // moving right makes the colour more transparent.
                backgroundOpacitySeekBar.setProgress(255 - textStyle.backgroundAlpha);
                textSizeSeekBar.setProgress(textStyle.textSize);
                radiusSeekBar.setProgress(textStyle.cornerRadius);
                widthSeekBar.setProgress(textStyle.paddingWidth);
                heightSeekBar.setProgress(textStyle.paddingHeight);
                // Uses the same inversion for the text alpha, so a fully opaque default shows as
                // 0.
                textOpacitySeekBar.setProgress(255 - textStyle.textAlpha);

                backgroundCheckBox.setChecked(textStyle.showBackground);
                backgroundCheckBox.setChecked(textStyle.showBackground);
                break;
            default:
                break;
        }
    }
}
