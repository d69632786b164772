/*
 * Stores the tapped card's layout position as the ToolAdapter selection, reads that entry's tool
 * code, records it as the editor activity's current mode and resolves it to a panel kind. Kinds 1,
 * 3 and 4 swap the tool dock for the text, sticker or adjust panel; kind 2 caches the current
 * bitmap and launches the filter screen for a result. Any other kind only reaches the common tail,
 * which clears the handled sticker and rebinds the dock.
 */
package app.editor.adapters;

import android.content.Intent;
import android.view.View;

import app.codec.BitmapCache;
import androidx.constraintlayout.widget.ConstraintSet;
import modes.ModeHelper;

import com.bramerel.background.remover.eraser.activities.FilterActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

// Tap handler: stores the tapped tool on the adapter, then shows the matching editor panel
// or opens the filter screen.
public final class ToolClickListener implements View.OnClickListener {

    public final ToolViewHolder holder;

    public ToolClickListener(final ToolViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        // Uses the layout position, whereas the other holders read the adapter position.
        final int clicked = holder.getLayoutPosition();
        holder.adapter.selectedIndex = clicked;
        final var adapter = holder.adapter;
        final ToolListener listener = adapter.listener;
        // ModeHelper.resolve maps the tool code to the panel kind switched on below.
        final int codeAfter = ((ToolEntry) adapter.tools.get(adapter.selectedIndex)).toolCode;
        // The adapter's listener must be the PhotoEditorActivity itself, since every branch works
        // on its fields directly.
        final var activity = (PhotoEditorActivity) listener;
        activity.currentMode = codeAfter;
        final int kindAfter = ModeHelper.resolve(codeAfter);
        switch (kindAfter) {
            // The text and sticker panels both hide the save control and unlock the editor before
            // sliding the dock away, and both end with a scheduled editor refresh.
            case 1 -> {
                activity.saveControl.setVisibility(View.GONE);
                activity.editorView.setLocked(false);
                activity.showTextEditor();
                activity.slideDown(activity.toolsRecycler);
                activity.slideUp(activity.saveTextLayout);
                activity.textLayout.setVisibility(View.VISIBLE);
                activity.scheduleEditorRefresh();
            }

            // The sticker panel also clears the current selection before showing the sticker list
            // and its save bar.
            case 3 -> {
                activity.stickerLayout.setVisibility(View.VISIBLE);
                activity.stickerListWrapper.setVisibility(View.VISIBLE);
                activity.clearSelection();
                activity.saveControl.setVisibility(View.GONE);
                activity.editorView.setLocked(false);
                activity.slideDown(activity.toolsRecycler);
                activity.slideUp(activity.stickerLayout);
                activity.slideUp(activity.saveStickerLayout);
                activity.scheduleEditorRefresh();
            }

            case 2 -> {
                // The bitmap reaches the filter screen through the static BitmapCache field rather
                // than the intent, so it must be set before the launch; request code 900 tags the
                // result, and openFrom=openFilter makes that screen's OptionAdapter load filter
                // icons.
                BitmapCache.firstBitmap = activity.editorView.getCurrentBitmap();
                final Intent intent = new Intent(activity, FilterActivity.class);
                intent.putExtra("openFrom", "openFilter");
                activity.startActivityForResult(intent, 900);
            }

            case 4 -> {
                activity.saveControl.setVisibility(View.GONE);
                activity.clearSelection();
                activity.compareAdjustView.setVisibility(View.VISIBLE);
                // A fresh adjust adapter is built on every entry, so all eight values return to
                // their defaults; the seek bar is zeroed and the default command applied at once.
                // The activity also serves as the OptionCallback.
                activity.optionAdapter = new OptionAdapter(
                        activity.getApplicationContext(),
                        activity);
                activity.adjustRecycler.setAdapter(activity.optionAdapter);
                activity.adjustSeekBar.setCurrentDegrees(0);
                activity.editorView.setFilterEffect(
                        activity.optionAdapter.buildFilterCommand());
                // Re-anchors zoomLayout left and right to the root and its bottom to the top of
                // adjustLayout, so the image sits above the adjust panel.
                final ConstraintSet cs = new ConstraintSet();
                cs.clone(activity.rootLayout);
                cs.connect(activity.zoomLayout.getId(), ConstraintSet.LEFT, activity.rootLayout.getId(), ConstraintSet.LEFT);
                cs.connect(activity.zoomLayout.getId(), ConstraintSet.BOTTOM, activity.adjustLayout.getId(), ConstraintSet.TOP);
                cs.connect(activity.zoomLayout.getId(), ConstraintSet.RIGHT, activity.rootLayout.getId(), ConstraintSet.RIGHT);
                cs.applyTo(activity.rootLayout);
                activity.rootLayout.setConstraintSet(null);
                activity.rootLayout.requestLayout();
                activity.slideUp(activity.adjustLayout);
                activity.slideDown(activity.toolsRecycler);
            }
            default -> { }
        }

        // Runs for every kind, unhandled ones included, so a tap always drops the sticker being
        // handled and refreshes the dock.
        activity.editorView.setHandlingSticker(null);
        adapter.notifyDataSetChanged();
    }
}
