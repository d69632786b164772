/*
 * Turns a tap on a sticker category icon into a page change: the holder's row position becomes the
 * ViewPager's current item, so tab order and page order must match.
 */
package app.editor.adapters;

import android.view.View;

public final class IconClickListener implements View.OnClickListener {
       public final IconViewHolder holder;

    public IconClickListener(IconViewHolder iconViewHolder) {
          this.holder = iconViewHolder;
    }
    @Override
    public void onClick(View view) {
        IconViewHolder iconViewHolder = this.holder;
        iconViewHolder.adapter.viewPager.setCurrentItem(iconViewHolder.getAdapterPosition());
    }
}
