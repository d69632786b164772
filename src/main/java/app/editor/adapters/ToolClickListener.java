package app.editor.adapters;

import android.content.Intent;
import android.view.View;

import app.codec.BitmapCache;
import constraints.LayoutConstraints;
import tools.ToolKinds;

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
        final int clicked = holder.getLayoutPosition();
        // The selection is stored first because the tool code below is read back through
        // selectedIndex, not through clicked.
        holder.adapter.selectedIndex = clicked;
        final var adapter = holder.adapter;
        final ToolListener listener = adapter.listener;
        // tertiary holds the tool code, and ToolKinds.kindOf maps it to the panel kind switched on
        // below.
        final int codeAfter = ((ValueTriple) adapter.tools.get(adapter.selectedIndex)).tertiary;
        // The listener must be the PhotoEditorActivity itself; any other ToolListener fails this
        // cast.
        final var activity = (PhotoEditorActivity) listener;
        activity.selectedTool = codeAfter;
        final int kindAfter = ToolKinds.kindOf(codeAfter);
        switch (kindAfter) {
            case 1 -> {
                activity.toolsPanel.setVisibility(View.GONE);
                activity.stickerView.setStickersEnabled(false);
                activity.showOverlayPanel();
                activity.slideDown(activity.bottomPanel);
                activity.slideUp(activity.adjustPanel);
                activity.opacityPanel.setVisibility(View.VISIBLE);
                activity.refreshLayout();
            }

            case 3 -> {
                activity.sliderPanel.setVisibility(View.VISIBLE);
                activity.sliderView.setVisibility(View.VISIBLE);
                activity.clearSelection();
                activity.toolsPanel.setVisibility(View.GONE);
                activity.stickerView.setStickersEnabled(false);
                activity.slideDown(activity.bottomPanel);
                activity.slideUp(activity.sliderPanel);
                activity.slideUp(activity.extraPanel);
                activity.refreshLayout();
            }

            case 2 -> {
                // The current bitmap goes to FilterActivity through the static
                // BitmapCache.firstBitmap, not through the intent. "openFilter" makes
                // OptionAdapter load the filter icons, and 900 is the request code for the result.
                BitmapCache.firstBitmap = activity.stickerView.getCurrentBitmap();
                final Intent intent = new Intent(activity, FilterActivity.class);
                intent.putExtra("openFrom", "openFilter");
                activity.startActivityForResult(intent, 900);
            }

            case 4 -> {
                activity.toolsPanel.setVisibility(View.GONE);
                activity.clearSelection();
                activity.optionsPanel.setVisibility(View.VISIBLE);
                // A new adjust adapter starts from the default values, so the renderer filter and
                // the rotation are reset to match those defaults.
                activity.optionAdapter = new OptionAdapter(
                        activity.getApplicationContext(),
                        activity);
                activity.optionRecycler.setAdapter(activity.optionAdapter);
                activity.rotateView.setCurrentDegrees(0);
                activity.editorView.renderer.setFilterWithConfig(
                        activity.optionAdapter.buildFilterCommand());
                // The constraints are cloned from rootLayout, edited and applied. The layout's own
                // constraint set is then cleared and a new layout pass is requested.
                final LayoutConstraints cs = new LayoutConstraints();
                cs.cloneFrom(activity.rootLayout);
                cs.connect(activity.anchorView.getId(), 1, activity.rootLayout.getId(), 1);
                cs.connect(activity.anchorView.getId(), 4, activity.topPanel.getId(), 3);
                cs.connect(activity.anchorView.getId(), 2, activity.rootLayout.getId(), 2);
                cs.applyTo(activity.rootLayout);
                activity.rootLayout.setConstraintSet(null);
                activity.rootLayout.requestLayout();
                activity.slideUp(activity.topPanel);
                activity.slideDown(activity.bottomPanel);
            }
            // Other kinds change only the selection.
            default -> { }
        }

        // This runs for every kind: it clears the active sticker and rebinds every tool card.
        activity.stickerView.setHandlingSticker(null);
        adapter.notifyDataSetChanged();
    }
}
