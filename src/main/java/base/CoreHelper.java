package base;

import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.utils.DegreeSeekBar;

import app.editor.adapters.AdjustItem;
import app.editor.adapters.OptionAdapter;

/**
 * Kind 21: the photo editor's adjust wheel. Turning it sets the selected adjust item's value
 * from the wheel's -50..50 range and previews the adjust command.
 */
public final class CoreHelper implements DegreeSeekBar.ScrollingListener {
    public final int kind;
    public final Object target;

    public CoreHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Tracing hook; it records nothing.
     */
    public static void release(Object[] args) {
    }

    @Override
    public void onScrollStart() {
    }

    /**
     * The inverse of the item-to-wheel mapping in ClickHandler: -50 gives the item's minimum and
     * +50 its maximum.
     */
    @Override
    public void onScroll(int currentDegrees) {
        PhotoEditorActivity activity = (PhotoEditorActivity) target;
        OptionAdapter adapter = activity.optionAdapter;
        AdjustItem item = (AdjustItem) adapter.items.get(adapter.selectedIndex);
        item.value = item.minValue + (currentDegrees + 50) * ((item.maxValue - (item.minValue + item.maxValue) / 2.0f) / 50.0f);
        activity.editorView.setFilterEffect(adapter.buildFilterCommand());
    }

    @Override
    public void onScrollEnd() {
    }
}
