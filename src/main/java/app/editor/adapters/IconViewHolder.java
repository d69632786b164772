package app.editor.adapters;

import android.view.View;
import android.widget.ImageView;

import com.karumi.dexter.R;

import app.scroll.ItemViewHolder;

/**
 * Category icon in the sticker tab strip.
 */
public final class IconViewHolder extends ItemViewHolder {
       public final StickerCategoryAdapter adapter;
    public final ImageView iconView;

    public IconViewHolder(StickerCategoryAdapter stickerCategoryAdapter, View view) {
        super(view);
       this.adapter = stickerCategoryAdapter;

        // R here is com.karumi.dexter.R, so R.id.image resolves against that resource class.
        iconView = (ImageView) view.findViewById(R.id.image);
        view.setOnClickListener(new IconClickListener(this));
    }
}
