/*
 * Drives the horizontal strip of sticker category icons above a sticker pager. Each row gets a
 * fixed drawable chosen by its position. A row is marked selected when its position equals
 * currentPage, which TabPageChangeListener updates when a page is selected while the pager is
 * idle. Taps go through IconViewHolder and IconClickListener to the ViewPager inherited from
 * TabPagerAdapter. The row count always equals pagerAdapter's page count, so tabs and pages stay
 * one to one.
 */
package app.editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bramerel.background.remover.eraser.R;

/**
 * Sticker category tabs. The item count comes from pagerAdapter, while icons are fixed by position
 * from 0 to 22.
 */
public final class StickerCategoryAdapter extends  TabPagerAdapter {

    /**
     * context and pagerAdapter must be assigned before the adapter is bound or counted; they are not
     * set here.
     */
    public Context context;
   /**
    * Only its page count is read here, and that count sets how many icon rows exist.
    */
   public PagerAdapter pagerAdapter;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflated with the RecyclerView as parent for layout params but not attached, since
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker_icon, recyclerView, false);
        return new IconViewHolder(this, itemView);
    }

    /**
     * Rebinding runs whenever currentPage changes and notifyDataSetChanged is called, so the
     * drawable is looked up again for every visible row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
         // This cast holds because onCreateViewHolder only makes IconViewHolder.
         IconViewHolder iconViewHolder = (IconViewHolder) itemViewHolder;
            // This fixed order must match the page order of pagerAdapter. Positions above 22 set no
            // drawable.
            switch (position) {
            // Each case reads its drawable through context, so context must be set before the
            // first bind or this throws a NullPointerException.
            case 0:
                    iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.bubble));
                    break;

            case 1:
                    iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.cartoon));
                break;
                case 2:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.child));
                    break;
                case 3:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.flower));
                    break;
                case 4:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.amoji));
                    break;
                case 5:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.delicious));
                   break;
                case 6:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.newyear));
                     break;
                case 7:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.popular));
                    break;
                case 8:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.emoj));
                    break;
                case 9:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.rage));
                     break;
                case 10:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.christmas));
                     break;
                case 11:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.unicorn));
                        break;
                case 12:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.sticker));
                        break;
                case 13:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.plant));
                        break;
                case 14:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.birthday));
                        break;
                case 15:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.loveday));
                        break;
                case 16:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.chicken));
                          break;
                case 17:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.textneon));
                          break;
                case 18:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.thuglife));
                          break;
                case 19:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.sweet));
                        break;
                case 20:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.celebrate));
                         break;
                case 21:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.happy));
                         break;
                case 22:
                iconViewHolder.iconView.setImageDrawable(this.context.getDrawable(R.drawable.textcolor));
                      break;

                    default:
                      break;
            }

        // The selected state is what marks the current tab. With currentPage 3, only the row at
        // position 3 is selected and every other visible row is cleared.
        iconViewHolder.iconView.setSelected(position == this.currentPage);

    }

    /**
     * Called by RecyclerView during layout, so pagerAdapter must be non-null by then.
     */
    @Override
    public final int getItemCount() {
         // The count is not capped at the 23 known icons: a pager with 25 pages yields 25 rows,
         // and this adapter sets no drawable on the last two.
         int size = this.pagerAdapter.getCount();
        return size;
    }
}
