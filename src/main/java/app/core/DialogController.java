/*
 * Holds the state of an alert-style dialog: texts, icons, click messages and views for its title,
 * message, list, custom area and three buttons. The constructor reads layout resources and flags
 * from the theme's alertDialogStyle and asks the window delegate for no title bar. setButton
 * stores a button's text and wraps its click listener in a Message from dispatcher, so a click can
 * be delivered later through that handler. The static helpers act on view trees: finding a text
 * editor, showing or hiding scroll indicators, and choosing which of two views becomes the content
 * container.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.core.widget.NestedScrollView;

import com.karumi.dexter.R;

public final class DialogController {
    public ListAdapter listAdapter;

    public NestedScrollView scrollView;
    public CharSequence title;
    public TextView titleView;
    public View customView;
    public TextView messageView;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    /**
     * Built by setButton with what set to BUTTON_NEUTRAL and obj set to the listener; it stays
     * null when no listener was given, and the other two button messages follow the same rule.
     */
    public Message neutralButtonMessage;
    public Drawable neutralButtonIcon;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Drawable negativeButtonIcon;
    public Button positiveButton;
   public CharSequence positiveButtonText;
  public Message positiveButtonMessage;
    public Drawable positiveButtonIcon;
    public ListView listView;
    public int iconId;
    public Drawable iconDrawable;
    public ImageView iconView;
    public final Context context;
    public final DialogHost host;
    public final Window window;

    public final DispatchHandler dispatcher;
    public final  int listLayoutRes;
    public final  int buttonPanelLayoutRes;
    public final  int listItemLayoutRes;
    public final int customLayoutRes;
    public final  boolean showTitle;
    public final  int dialogPadding;
    public View customPanel;

    public boolean centerTitle = false;
    public int checkedItem = 0;
    public int selectedIndex = -1;

    public final ButtonHandler updateHandler = new ButtonHandler(this);

    /**
     * Every final field is assigned here, and dispatcher is created from host first, so setButton
     * can obtain messages as soon as construction ends.
     */
    public DialogController(Context context, DialogHost host, Window window) {
        this.context = context;
        this.host = host;
        this.window = window;
        dispatcher = new DispatchHandler(host);
        // With no AttributeSet, values come only from the theme's alertDialogStyle. Each value is
        // read by its position in the styleable array, and a resource that is not set yields 0.
        TypedArray array = context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        listLayoutRes =  array.getResourceId(0, 0);
        array.getResourceId(2, 0);
        buttonPanelLayoutRes = array.getResourceId(4, 0);
        array.getResourceId(5, 0);
        customLayoutRes = array.getResourceId(7, 0);
        listItemLayoutRes = array.getResourceId(3, 0);
        // When the attribute is not set, the title is shown by default.
        showTitle = array.getBoolean(6, true);
         dialogPadding = array.getDimensionPixelSize(1, 0);
        // The TypedArray has to be recycled after the last read, so every value is copied into a
        // field before this call.
        array.recycle();

        // The feature must be requested before content is set.
        host.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    /**
     * Walks the tree depth first and stops at the first view whose onCheckIsTextEditor is true.
     * Children are checked from the last index down, so for three children with an editor at index
     * 2, that child is found first and indexes 1 and 0 are never visited. A non-group view that is
     * not an editor gives false.
     */
    public static boolean hasEditText(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (hasEditText(group.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * canScrollVertically(-1) is true when content lies above, and (1) when it lies below. The
     * indicators become INVISIBLE rather than GONE, so they keep their space and the layout does
     * not shift while scrolling. Either panel may be null and is then skipped.
     */
    public static void updateScrollIndicators(View child, View topPanel, View bottomPanel) {
        if (topPanel != null) {
            topPanel.setVisibility(child.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottomPanel != null) {
            bottomPanel.setVisibility(child.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * When primary is null, backup is the result, inflated first if it is a ViewStub; a null
     * backup then gives null. Otherwise backup is detached from its parent group so that only
     * primary stays in the tree. A view that is neither a ViewStub nor a ViewGroup makes the cast
     * throw ClassCastException.
     */
    public static ViewGroup inflateContainer(View primary, View backup) {
        if (primary == null) {
            return backup instanceof ViewStub ? (ViewGroup)((ViewStub) backup).inflate() : (ViewGroup) backup;
        }

        if (backup != null) {
            final ViewParent parent = backup.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(backup);
            }
        }

        return primary instanceof ViewStub ? (ViewGroup)((ViewStub) primary).inflate()
                : (ViewGroup) primary;
    }

    /**
     * The message's what is the button constant itself, so the kind 0 branch of DispatchHandler
     * can hand the same constant back to onClick. A null listener stores a null message. The icon
     * for the chosen button is always cleared.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message;
        if (listener != null) {
            message = dispatcher.obtainMessage(whichButton, listener);
        } else {
            message = null;
        }
        if (whichButton != DialogInterface.BUTTON_NEUTRAL) {
            if (whichButton != DialogInterface.BUTTON_NEGATIVE) {
                if (whichButton != DialogInterface.BUTTON_POSITIVE) {
                    // Any value other than BUTTON_NEUTRAL, BUTTON_NEGATIVE or BUTTON_POSITIVE ends
                    // here, and no field is changed.
                    throw new IllegalArgumentException("Button does not exist");
                }
                positiveButtonText = text;
                positiveButtonMessage = message;
                positiveButtonIcon = null;
            } else {
                negativeButtonText = text;
                negativeButtonMessage = message;
                negativeButtonIcon = null;
            }
        } else {
            neutralButtonText = text;
            neutralButtonMessage = message;
            neutralButtonIcon = null;
        }
    }
}
