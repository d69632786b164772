/*
 * Handles taps on a row of the eraser screen's tool list. Each tap moves the highlight in the
 * shared ToolStickerAdapter by changing its selectedIndex and asking for the old and new rows to
 * be re-bound, and the adapter repaints them. It then uses the row position to set the editor
 * view's mode and touch handling, and to show at most one of the three settings panels. The
 * adapter's host must be an EditorActivityHolder wrapping an EraserBgActivity, or the casts fail.
 */
package app.editor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.EraserBgActivity;

import androidx.recyclerview.widget.RecyclerView;

import tools.EditorActivityHolder;
import interaction.BlockingTouchListener;

/**
 * One holder per tool row. It is its own click listener, so the adapter, icon and label are kept
 * as fields for onClick and for binding.
 */
public final class EraserToolViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Shared with every other tool row; selectedIndex and host are read and written through it.
     */
    public final ToolStickerAdapter adapter;
    public final ImageView iconView;
    public final TextView nameView;

    public EraserToolViewHolder(ToolStickerAdapter toolStickerAdapter, View view) {
            super(view);
        adapter = toolStickerAdapter;
        iconView = view.findViewById(R.id.image_view_tool_icon);
        nameView = view.findViewById(R.id.text_view_tool_name);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
          // Before the import has built the eraser view, the activity only shows its import warning.
          EraserBgActivity host = (EraserBgActivity) ((EditorActivityHolder) adapter.host).activity;
          // Returning here leaves selectedIndex and the highlighted row untouched.
          if (host.editorView == null) { host.onClick(view); return; }
              ToolStickerAdapter toolStickerAdapter = adapter;
          // Kept so the previously highlighted row can be re-bound in its plain colour after the
          // index moves.
          int previousIndex = toolStickerAdapter.selectedIndex;
          // If the holder is not bound to a position, getAdapterPosition returns
          // RecyclerView.NO_POSITION (-1), and no mode branch below matches that value.
          toolStickerAdapter.selectedIndex = getAdapterPosition();
          // Both rows are re-bound, so onBindViewHolder paints the old one in iconColor and the
          // new one in mainColor. Tapping the already selected row re-binds it twice.
          toolStickerAdapter.notifyItemChanged(previousIndex);
          toolStickerAdapter.notifyItemChanged(toolStickerAdapter.selectedIndex);
          EditorActivityHolder activityHolder = (EditorActivityHolder) toolStickerAdapter.host;
          // Position 0 sets mode 1 and shows the eraser panel, 1 sets mode 2 with the auto panel,
          // 2 sets mode 3 with the lasso panel, and 3 sets mode 4 with the eraser panel again.
          // These four make the editor view interactive, clear mainLayout's touch listener and set
          // that panel's offset bar to getOffset() + 150, so an offset of -150 puts the bar at 0
          // and an offset of 0 puts it at 150. Position 4 sets mode 0, makes the view
          // non-interactive, hides all three panels, puts a BlockingTouchListener on mainLayout
          // and moves no bar.
          int position = getAdapterPosition();
          // Each tool position switches the editor mode and shows its settings panel
          if (position == 0) {
              ((EraserBgActivity) activityHolder.activity).editorView.setInteractive(true);
              ((EraserBgActivity) activityHolder.activity).mainLayout.setOnTouchListener(null);
              ((EraserBgActivity) activityHolder.activity).editorView.setMode(1);
              ((EraserBgActivity) activityHolder.activity).editorView.invalidate();
              ((EraserBgActivity) activityHolder.activity).brushOffsetBar.setProgress(((EraserBgActivity) activityHolder.activity).editorView.getOffset() + 150);
              ((EraserBgActivity) activityHolder.activity).eraserLayout.setVisibility(View.VISIBLE);
              ((EraserBgActivity) activityHolder.activity).autoLayout.setVisibility(View.GONE);
              ((EraserBgActivity) activityHolder.activity).lassoLayout.setVisibility(View.GONE);
          } else if (position == 1) {
              ((EraserBgActivity) activityHolder.activity).editorView.setInteractive(true);
              ((EraserBgActivity) activityHolder.activity).mainLayout.setOnTouchListener(null);
              ((EraserBgActivity) activityHolder.activity).editorView.setMode(2);
              ((EraserBgActivity) activityHolder.activity).editorView.invalidate();
              ((EraserBgActivity) activityHolder.activity).offsetBar.setProgress(((EraserBgActivity) activityHolder.activity).editorView.getOffset() + 150);
              ((EraserBgActivity) activityHolder.activity).eraserLayout.setVisibility(View.GONE);
              ((EraserBgActivity) activityHolder.activity).autoLayout.setVisibility(View.VISIBLE);
              ((EraserBgActivity) activityHolder.activity).lassoLayout.setVisibility(View.GONE);
          } else if (position == 2) {
              ((EraserBgActivity) activityHolder.activity).editorView.setInteractive(true);
              ((EraserBgActivity) activityHolder.activity).mainLayout.setOnTouchListener(null);
              ((EraserBgActivity) activityHolder.activity).editorView.setMode(3);
              ((EraserBgActivity) activityHolder.activity).editorView.invalidate();
              ((EraserBgActivity) activityHolder.activity).extractOffsetBar.setProgress(((EraserBgActivity) activityHolder.activity).editorView.getOffset() + 150);
              ((EraserBgActivity) activityHolder.activity).eraserLayout.setVisibility(View.GONE);
              ((EraserBgActivity) activityHolder.activity).autoLayout.setVisibility(View.GONE);
              ((EraserBgActivity) activityHolder.activity).lassoLayout.setVisibility(View.VISIBLE);
          } else if (position == 3) {
              ((EraserBgActivity) activityHolder.activity).editorView.setInteractive(true);
              ((EraserBgActivity) activityHolder.activity).mainLayout.setOnTouchListener(null);
              ((EraserBgActivity) activityHolder.activity).editorView.setMode(4);
              ((EraserBgActivity) activityHolder.activity).editorView.invalidate();
              ((EraserBgActivity) activityHolder.activity).brushOffsetBar.setProgress(((EraserBgActivity) activityHolder.activity).editorView.getOffset() + 150);
              ((EraserBgActivity) activityHolder.activity).eraserLayout.setVisibility(View.VISIBLE);
              ((EraserBgActivity) activityHolder.activity).autoLayout.setVisibility(View.GONE);
              ((EraserBgActivity) activityHolder.activity).lassoLayout.setVisibility(View.GONE);
          } else if (position == 4) {
              ((EraserBgActivity) activityHolder.activity).editorView.setInteractive(false);
              ((EraserBgActivity) activityHolder.activity).mainLayout.setOnTouchListener(new BlockingTouchListener());
              ((EraserBgActivity) activityHolder.activity).editorView.setMode(0);
              ((EraserBgActivity) activityHolder.activity).editorView.invalidate();
              ((EraserBgActivity) activityHolder.activity).eraserLayout.setVisibility(View.GONE);
              ((EraserBgActivity) activityHolder.activity).autoLayout.setVisibility(View.GONE);
              ((EraserBgActivity) activityHolder.activity).lassoLayout.setVisibility(View.GONE);
          }
    }
}
