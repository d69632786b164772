/*
 * Holds one adjustment slider's label, icon and float range; value is the only mutable field, and
 * OptionAdapter.buildFilterCommand reads it when composing the filter string.
 */
package app.editor.adapters;

import android.graphics.drawable.Drawable;

// One adjust option: label, icon, current value and its range.
public final class AdjustItem {
    public final String title;
    public final Drawable icon;
    public final float minValue;
    public float value;
    public final float maxValue;

    public AdjustItem(String title, Drawable icon, float minValue, float value, float maxValue) {
        this.title = title;
        this.icon = icon;
        this.minValue = minValue;
        this.value = value;
        this.maxValue = maxValue;
    }

}
