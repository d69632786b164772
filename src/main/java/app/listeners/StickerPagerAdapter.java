/*
 * Builds the 23 pages of a sticker picker for PhotoEditorActivity. Each page is a five-column
 * RecyclerView grid whose ToolStickerAdapter receives one category's list of sticker paths. The
 * pager calls instantiateItem to build a page and get back its key, which is the page view itself.
 * It calls isViewFromObject to match a page to that key, and destroyItem to detach it. Positions 0
 * to 3 take their lists from CommonUtils, while positions 4 to 22 build a fresh list of relative
 * .webp paths under stickers/ on each call. The activity given to the constructor feeds every
 * page, both as a source of contexts and as an argument to each ToolStickerAdapter.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

import java.util.ArrayList;

import app.codec.CommonUtils;
import app.editor.adapters.ToolStickerAdapter;
import app.metrics.StickerLists;

/**
 * Holds no cache of pages, grids or lists; its only state is the activity reference. Every call to
 * instantiateItem therefore rebuilds the whole page from scratch, including the path list for
 * positions 4 to 22.
 */
public final class StickerPagerAdapter extends PagerAdapter {
    /**
     * Set once in the constructor and never reassigned. It supplies the base context used for
     * inflation and the application context used for the grid and adapters. It is also handed to
     * every ToolStickerAdapter this class creates.
     */
    public final PhotoEditorActivity activity;

    /**
     * There is no null check here. A null activity would only surface as a NullPointerException on
     * the first instantiateItem call, when its contexts are read.
     */
    public StickerPagerAdapter(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    /**
     * instantiateItem returns the inflated page view as the key, so comparing the view against the
     * key identifies each page with the object the pager stored for it. If instantiateItem ever
     * returned a different key object, this comparison would stop matching and the pager could not
     * tell which view belongs to which position.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * The count must stay in step with the switch in instantiateItem, where positions 0 to 22 each
     * have a case. The switch has no default branch, so a count above 23 would produce pages whose
     * grid never gets an adapter. A lower count would simply make the last categories unreachable.
     */
    @Override
    public int getCount() {
        return 23;
    }

    /**
     * The position runs from 0 to getCount() - 1, which is 0 to 22. Each call inflates a new
     * layout, configures its grid, attaches one adapter, adds the page to the container and
     * returns the page as its key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Local alias of the field; every context lookup and adapter argument in this method goes
        // through it.
        PhotoEditorActivity photoEditorActivity = this.activity;
        // With a null root and attachToRoot false, the inflated view is not attached to anything
        // yet. Layout parameters declared on the layout's root element are not resolved against a
        // parent at this point. The view is attached further down by container.addView, which
        // supplies the container's own parameters.
        View view = LayoutInflater.from(photoEditorActivity.getBaseContext()).inflate(R.layout.list_sticker, null, false);
        // The layout must contain a RecyclerView with this id. Otherwise findViewById returns null
        // and the next call throws a NullPointerException.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewSticker);
        // Tells RecyclerView that changes to the adapter's contents will not change the
        // RecyclerView's own size, so it can skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        // Five columns per row with no span size lookup, so each item takes one cell. As an
        // example, if an adapter showed one item per path, the 46 amoji paths would fill nine full
        // rows and one cell of a tenth.
        recyclerView.setLayoutManager(new GridLayoutManager(photoEditorActivity.getApplicationContext(), 5));
        // Each page shows the stickers of one category, chosen by its position
        switch (position) {
            case 0:
                // Positions 0 to 3 take a ready-made list from CommonUtils instead of building one
                // inline, so their contents are defined there. Every page passes its position
                // along with the list, so each ToolStickerAdapter receives the index of the page
                // it sits on; here that index is 0.
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), CommonUtils.bubbleStickers(), position, photoEditorActivity));
                // Each case ends in break. Without it, execution would fall through into the next
                // case and call setAdapter again, so the page would end up showing a later
                // category's list.
                break;
            case 1:
                // Position 1 uses the list returned by CommonUtils.cartoonStickers().
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), CommonUtils.cartoonStickers(), position, photoEditorActivity));
                break;
            case 2:
                // Position 2 uses the list returned by CommonUtils.childStickers().
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), CommonUtils.childStickers(), position, photoEditorActivity));
                break;
            case 3:
                // Position 3 uses the list returned by CommonUtils.flowerStickers(), the last of
                // the lists supplied by CommonUtils.
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), CommonUtils.flowerStickers(), position, photoEditorActivity));
                break;
            case 4:
                // This is the first page built inline. listOf takes paths 01 to 05, each addAll
                // call below passes a group of four running from 06 to 45, and the final add
                // appends 46, giving 46 paths with no gaps. The list is a raw ArrayList, so the
                // compiler does not check that each element added to it is a String.
                ArrayList amojiStickers = StickerLists.listOf("stickers/amoji/01.webp", "stickers/amoji/02.webp", "stickers/amoji/03.webp", "stickers/amoji/04.webp", "stickers/amoji/05.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/06.webp", "stickers/amoji/07.webp", "stickers/amoji/08.webp", "stickers/amoji/09.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/10.webp", "stickers/amoji/11.webp", "stickers/amoji/12.webp", "stickers/amoji/13.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/14.webp", "stickers/amoji/15.webp", "stickers/amoji/16.webp", "stickers/amoji/17.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/18.webp", "stickers/amoji/19.webp", "stickers/amoji/20.webp", "stickers/amoji/21.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/22.webp", "stickers/amoji/23.webp", "stickers/amoji/24.webp", "stickers/amoji/25.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/26.webp", "stickers/amoji/27.webp", "stickers/amoji/28.webp", "stickers/amoji/29.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/30.webp", "stickers/amoji/31.webp", "stickers/amoji/32.webp", "stickers/amoji/33.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/34.webp", "stickers/amoji/35.webp", "stickers/amoji/36.webp", "stickers/amoji/37.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/38.webp", "stickers/amoji/39.webp", "stickers/amoji/40.webp", "stickers/amoji/41.webp");
                StickerLists.addAll(amojiStickers, "stickers/amoji/42.webp", "stickers/amoji/43.webp", "stickers/amoji/44.webp", "stickers/amoji/45.webp");
                amojiStickers.add("stickers/amoji/46.webp");
                // The list is created inside this call, so each rebuild of the page gets a new
                // list object rather than sharing one with an earlier adapter.
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), amojiStickers, position, photoEditorActivity));
                break;
            case 5:
                // The paths run 01 to 05 from listOf, 06 to 17 in three groups of four, then 18,
                // 19 and 20 one at a time, 20 paths in all.
                ArrayList deliciousStickers = StickerLists.listOf("stickers/delicious/01.webp", "stickers/delicious/02.webp", "stickers/delicious/03.webp", "stickers/delicious/04.webp", "stickers/delicious/05.webp");
                StickerLists.addAll(deliciousStickers, "stickers/delicious/06.webp", "stickers/delicious/07.webp", "stickers/delicious/08.webp", "stickers/delicious/09.webp");
                StickerLists.addAll(deliciousStickers, "stickers/delicious/10.webp", "stickers/delicious/11.webp", "stickers/delicious/12.webp", "stickers/delicious/13.webp");
                StickerLists.addAll(deliciousStickers, "stickers/delicious/14.webp", "stickers/delicious/15.webp", "stickers/delicious/16.webp", "stickers/delicious/17.webp");
                deliciousStickers.add("stickers/delicious/18.webp");
                deliciousStickers.add("stickers/delicious/19.webp");
                deliciousStickers.add("stickers/delicious/20.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), deliciousStickers, position, photoEditorActivity));
                break;
            case 6:
                // The paths run 01 to 17 in the same pattern as the delicious page, then 18, 19
                // and 20 singly, 20 paths in all.
                ArrayList newYearStickers = StickerLists.listOf("stickers/newyear/01.webp", "stickers/newyear/02.webp", "stickers/newyear/03.webp", "stickers/newyear/04.webp", "stickers/newyear/05.webp");
                StickerLists.addAll(newYearStickers, "stickers/newyear/06.webp", "stickers/newyear/07.webp", "stickers/newyear/08.webp", "stickers/newyear/09.webp");
                StickerLists.addAll(newYearStickers, "stickers/newyear/10.webp", "stickers/newyear/11.webp", "stickers/newyear/12.webp", "stickers/newyear/13.webp");
                StickerLists.addAll(newYearStickers, "stickers/newyear/14.webp", "stickers/newyear/15.webp", "stickers/newyear/16.webp", "stickers/newyear/17.webp");
                newYearStickers.add("stickers/newyear/18.webp");
                newYearStickers.add("stickers/newyear/19.webp");
                newYearStickers.add("stickers/newyear/20.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), newYearStickers, position, photoEditorActivity));
                break;
            case 7:
                // The paths run 01 to 17 through listOf and three addAll groups, then 18 alone, 18
                // paths in all. At five per row that is three full rows and three cells of a
                // fourth.
                ArrayList popularStickers = StickerLists.listOf("stickers/popular/01.webp", "stickers/popular/02.webp", "stickers/popular/03.webp", "stickers/popular/04.webp", "stickers/popular/05.webp");
                StickerLists.addAll(popularStickers, "stickers/popular/06.webp", "stickers/popular/07.webp", "stickers/popular/08.webp", "stickers/popular/09.webp");
                StickerLists.addAll(popularStickers, "stickers/popular/10.webp", "stickers/popular/11.webp", "stickers/popular/12.webp", "stickers/popular/13.webp");
                StickerLists.addAll(popularStickers, "stickers/popular/14.webp", "stickers/popular/15.webp", "stickers/popular/16.webp", "stickers/popular/17.webp");
                popularStickers.add("stickers/popular/18.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), popularStickers, position, photoEditorActivity));
                break;
            case 8:
                // The paths run 01 to 05, then six groups of four covering 06 to 29, then 30
                // alone, 30 paths in all, which is exactly six rows of five.
                ArrayList emojStickers = StickerLists.listOf("stickers/emoj/01.webp", "stickers/emoj/02.webp", "stickers/emoj/03.webp", "stickers/emoj/04.webp", "stickers/emoj/05.webp");
                StickerLists.addAll(emojStickers, "stickers/emoj/06.webp", "stickers/emoj/07.webp", "stickers/emoj/08.webp", "stickers/emoj/09.webp");
                StickerLists.addAll(emojStickers, "stickers/emoj/10.webp", "stickers/emoj/11.webp", "stickers/emoj/12.webp", "stickers/emoj/13.webp");
                StickerLists.addAll(emojStickers, "stickers/emoj/14.webp", "stickers/emoj/15.webp", "stickers/emoj/16.webp", "stickers/emoj/17.webp");
                StickerLists.addAll(emojStickers, "stickers/emoj/18.webp", "stickers/emoj/19.webp", "stickers/emoj/20.webp", "stickers/emoj/21.webp");
                StickerLists.addAll(emojStickers, "stickers/emoj/22.webp", "stickers/emoj/23.webp", "stickers/emoj/24.webp", "stickers/emoj/25.webp");
                StickerLists.addAll(emojStickers, "stickers/emoj/26.webp", "stickers/emoj/27.webp", "stickers/emoj/28.webp", "stickers/emoj/29.webp");
                emojStickers.add("stickers/emoj/30.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), emojStickers, position, photoEditorActivity));
                break;
            case 9:
                // This is the longest list in the adapter. The paths run 01 to 05, then
                // twenty-three groups of four covering 06 to 97, then 98 and 99 singly, 99 paths
                // in all. That comes to nineteen full rows of five and four cells of a twentieth.
                ArrayList rageStickers = StickerLists.listOf("stickers/rage/01.webp", "stickers/rage/02.webp", "stickers/rage/03.webp", "stickers/rage/04.webp", "stickers/rage/05.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/06.webp", "stickers/rage/07.webp", "stickers/rage/08.webp", "stickers/rage/09.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/10.webp", "stickers/rage/11.webp", "stickers/rage/12.webp", "stickers/rage/13.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/14.webp", "stickers/rage/15.webp", "stickers/rage/16.webp", "stickers/rage/17.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/18.webp", "stickers/rage/19.webp", "stickers/rage/20.webp", "stickers/rage/21.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/22.webp", "stickers/rage/23.webp", "stickers/rage/24.webp", "stickers/rage/25.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/26.webp", "stickers/rage/27.webp", "stickers/rage/28.webp", "stickers/rage/29.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/30.webp", "stickers/rage/31.webp", "stickers/rage/32.webp", "stickers/rage/33.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/34.webp", "stickers/rage/35.webp", "stickers/rage/36.webp", "stickers/rage/37.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/38.webp", "stickers/rage/39.webp", "stickers/rage/40.webp", "stickers/rage/41.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/42.webp", "stickers/rage/43.webp", "stickers/rage/44.webp", "stickers/rage/45.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/46.webp", "stickers/rage/47.webp", "stickers/rage/48.webp", "stickers/rage/49.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/50.webp", "stickers/rage/51.webp", "stickers/rage/52.webp", "stickers/rage/53.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/54.webp", "stickers/rage/55.webp", "stickers/rage/56.webp", "stickers/rage/57.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/58.webp", "stickers/rage/59.webp", "stickers/rage/60.webp", "stickers/rage/61.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/62.webp", "stickers/rage/63.webp", "stickers/rage/64.webp", "stickers/rage/65.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/66.webp", "stickers/rage/67.webp", "stickers/rage/68.webp", "stickers/rage/69.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/70.webp", "stickers/rage/71.webp", "stickers/rage/72.webp", "stickers/rage/73.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/74.webp", "stickers/rage/75.webp", "stickers/rage/76.webp", "stickers/rage/77.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/78.webp", "stickers/rage/79.webp", "stickers/rage/80.webp", "stickers/rage/81.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/82.webp", "stickers/rage/83.webp", "stickers/rage/84.webp", "stickers/rage/85.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/86.webp", "stickers/rage/87.webp", "stickers/rage/88.webp", "stickers/rage/89.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/90.webp", "stickers/rage/91.webp", "stickers/rage/92.webp", "stickers/rage/93.webp");
                StickerLists.addAll(rageStickers, "stickers/rage/94.webp", "stickers/rage/95.webp", "stickers/rage/96.webp", "stickers/rage/97.webp");
                rageStickers.add("stickers/rage/98.webp");
                rageStickers.add("stickers/rage/99.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), rageStickers, position, photoEditorActivity));
                break;
            case 10:
                // The paths run 01 to 05, then five groups of four covering 06 to 25, then 26
                // alone, 26 paths in all.
                ArrayList christmasStickers = StickerLists.listOf("stickers/christmas/01.webp", "stickers/christmas/02.webp", "stickers/christmas/03.webp", "stickers/christmas/04.webp", "stickers/christmas/05.webp");
                StickerLists.addAll(christmasStickers, "stickers/christmas/06.webp", "stickers/christmas/07.webp", "stickers/christmas/08.webp", "stickers/christmas/09.webp");
                StickerLists.addAll(christmasStickers, "stickers/christmas/10.webp", "stickers/christmas/11.webp", "stickers/christmas/12.webp", "stickers/christmas/13.webp");
                StickerLists.addAll(christmasStickers, "stickers/christmas/14.webp", "stickers/christmas/15.webp", "stickers/christmas/16.webp", "stickers/christmas/17.webp");
                StickerLists.addAll(christmasStickers, "stickers/christmas/18.webp", "stickers/christmas/19.webp", "stickers/christmas/20.webp", "stickers/christmas/21.webp");
                StickerLists.addAll(christmasStickers, "stickers/christmas/22.webp", "stickers/christmas/23.webp", "stickers/christmas/24.webp", "stickers/christmas/25.webp");
                christmasStickers.add("stickers/christmas/26.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), christmasStickers, position, photoEditorActivity));
                break;
            case 11:
                // The paths run 01 to 05, then sixteen groups of four covering 06 to 69, with no
                // single adds at the end, 69 paths in all. That is thirteen full rows and four
                // cells of a fourteenth.
                ArrayList unicornStickers = StickerLists.listOf("stickers/unicorn/01.webp", "stickers/unicorn/02.webp", "stickers/unicorn/03.webp", "stickers/unicorn/04.webp", "stickers/unicorn/05.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/06.webp", "stickers/unicorn/07.webp", "stickers/unicorn/08.webp", "stickers/unicorn/09.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/10.webp", "stickers/unicorn/11.webp", "stickers/unicorn/12.webp", "stickers/unicorn/13.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/14.webp", "stickers/unicorn/15.webp", "stickers/unicorn/16.webp", "stickers/unicorn/17.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/18.webp", "stickers/unicorn/19.webp", "stickers/unicorn/20.webp", "stickers/unicorn/21.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/22.webp", "stickers/unicorn/23.webp", "stickers/unicorn/24.webp", "stickers/unicorn/25.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/26.webp", "stickers/unicorn/27.webp", "stickers/unicorn/28.webp", "stickers/unicorn/29.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/30.webp", "stickers/unicorn/31.webp", "stickers/unicorn/32.webp", "stickers/unicorn/33.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/34.webp", "stickers/unicorn/35.webp", "stickers/unicorn/36.webp", "stickers/unicorn/37.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/38.webp", "stickers/unicorn/39.webp", "stickers/unicorn/40.webp", "stickers/unicorn/41.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/42.webp", "stickers/unicorn/43.webp", "stickers/unicorn/44.webp", "stickers/unicorn/45.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/46.webp", "stickers/unicorn/47.webp", "stickers/unicorn/48.webp", "stickers/unicorn/49.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/50.webp", "stickers/unicorn/51.webp", "stickers/unicorn/52.webp", "stickers/unicorn/53.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/54.webp", "stickers/unicorn/55.webp", "stickers/unicorn/56.webp", "stickers/unicorn/57.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/58.webp", "stickers/unicorn/59.webp", "stickers/unicorn/60.webp", "stickers/unicorn/61.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/62.webp", "stickers/unicorn/63.webp", "stickers/unicorn/64.webp", "stickers/unicorn/65.webp");
                StickerLists.addAll(unicornStickers, "stickers/unicorn/66.webp", "stickers/unicorn/67.webp", "stickers/unicorn/68.webp", "stickers/unicorn/69.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), unicornStickers, position, photoEditorActivity));
                break;
            case 12:
                // The folder here is stickers/sticker. The paths run 01 to 29 through listOf and
                // six groups of four, then 30, 31 and 32 singly, 32 paths in all.
                ArrayList basicStickers = StickerLists.listOf("stickers/sticker/01.webp", "stickers/sticker/02.webp", "stickers/sticker/03.webp", "stickers/sticker/04.webp", "stickers/sticker/05.webp");
                StickerLists.addAll(basicStickers, "stickers/sticker/06.webp", "stickers/sticker/07.webp", "stickers/sticker/08.webp", "stickers/sticker/09.webp");
                StickerLists.addAll(basicStickers, "stickers/sticker/10.webp", "stickers/sticker/11.webp", "stickers/sticker/12.webp", "stickers/sticker/13.webp");
                StickerLists.addAll(basicStickers, "stickers/sticker/14.webp", "stickers/sticker/15.webp", "stickers/sticker/16.webp", "stickers/sticker/17.webp");
                StickerLists.addAll(basicStickers, "stickers/sticker/18.webp", "stickers/sticker/19.webp", "stickers/sticker/20.webp", "stickers/sticker/21.webp");
                StickerLists.addAll(basicStickers, "stickers/sticker/22.webp", "stickers/sticker/23.webp", "stickers/sticker/24.webp", "stickers/sticker/25.webp");
                StickerLists.addAll(basicStickers, "stickers/sticker/26.webp", "stickers/sticker/27.webp", "stickers/sticker/28.webp", "stickers/sticker/29.webp");
                basicStickers.add("stickers/sticker/30.webp");
                basicStickers.add("stickers/sticker/31.webp");
                basicStickers.add("stickers/sticker/32.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), basicStickers, position, photoEditorActivity));
                break;
            case 13:
                // This is the shortest inline list. The paths run 01 to 13 through listOf and two
                // groups of four, then 14, 15 and 16 singly, 16 paths in all, which is three full
                // rows and one cell.
                ArrayList plantStickers = StickerLists.listOf("stickers/plant/01.webp", "stickers/plant/02.webp", "stickers/plant/03.webp", "stickers/plant/04.webp", "stickers/plant/05.webp");
                StickerLists.addAll(plantStickers, "stickers/plant/06.webp", "stickers/plant/07.webp", "stickers/plant/08.webp", "stickers/plant/09.webp");
                StickerLists.addAll(plantStickers, "stickers/plant/10.webp", "stickers/plant/11.webp", "stickers/plant/12.webp", "stickers/plant/13.webp");
                plantStickers.add("stickers/plant/14.webp");
                plantStickers.add("stickers/plant/15.webp");
                plantStickers.add("stickers/plant/16.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), plantStickers, position, photoEditorActivity));
                break;
            case 14:
                // The paths run 01 to 21 through listOf and four groups of four, then 22, 23 and
                // 24 singly, 24 paths in all.
                ArrayList birthdayStickers = StickerLists.listOf("stickers/birthday/01.webp", "stickers/birthday/02.webp", "stickers/birthday/03.webp", "stickers/birthday/04.webp", "stickers/birthday/05.webp");
                StickerLists.addAll(birthdayStickers, "stickers/birthday/06.webp", "stickers/birthday/07.webp", "stickers/birthday/08.webp", "stickers/birthday/09.webp");
                StickerLists.addAll(birthdayStickers, "stickers/birthday/10.webp", "stickers/birthday/11.webp", "stickers/birthday/12.webp", "stickers/birthday/13.webp");
                StickerLists.addAll(birthdayStickers, "stickers/birthday/14.webp", "stickers/birthday/15.webp", "stickers/birthday/16.webp", "stickers/birthday/17.webp");
                StickerLists.addAll(birthdayStickers, "stickers/birthday/18.webp", "stickers/birthday/19.webp", "stickers/birthday/20.webp", "stickers/birthday/21.webp");
                birthdayStickers.add("stickers/birthday/22.webp");
                birthdayStickers.add("stickers/birthday/23.webp");
                birthdayStickers.add("stickers/birthday/24.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), birthdayStickers, position, photoEditorActivity));
                break;
            case 15:
                // The paths run 01 to 05, then six groups of four covering 06 to 29, with nothing
                // added singly, 29 paths in all.
                ArrayList loveDayStickers = StickerLists.listOf("stickers/loveday/01.webp", "stickers/loveday/02.webp", "stickers/loveday/03.webp", "stickers/loveday/04.webp", "stickers/loveday/05.webp");
                StickerLists.addAll(loveDayStickers, "stickers/loveday/06.webp", "stickers/loveday/07.webp", "stickers/loveday/08.webp", "stickers/loveday/09.webp");
                StickerLists.addAll(loveDayStickers, "stickers/loveday/10.webp", "stickers/loveday/11.webp", "stickers/loveday/12.webp", "stickers/loveday/13.webp");
                StickerLists.addAll(loveDayStickers, "stickers/loveday/14.webp", "stickers/loveday/15.webp", "stickers/loveday/16.webp", "stickers/loveday/17.webp");
                StickerLists.addAll(loveDayStickers, "stickers/loveday/18.webp", "stickers/loveday/19.webp", "stickers/loveday/20.webp", "stickers/loveday/21.webp");
                StickerLists.addAll(loveDayStickers, "stickers/loveday/22.webp", "stickers/loveday/23.webp", "stickers/loveday/24.webp", "stickers/loveday/25.webp");
                StickerLists.addAll(loveDayStickers, "stickers/loveday/26.webp", "stickers/loveday/27.webp", "stickers/loveday/28.webp", "stickers/loveday/29.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), loveDayStickers, position, photoEditorActivity));
                break;
            case 16:
                // The paths run 01 to 05, then five groups of four covering 06 to 25, 25 paths in
                // all, which is exactly five rows of five.
                ArrayList chickenStickers = StickerLists.listOf("stickers/chicken/01.webp", "stickers/chicken/02.webp", "stickers/chicken/03.webp", "stickers/chicken/04.webp", "stickers/chicken/05.webp");
                StickerLists.addAll(chickenStickers, "stickers/chicken/06.webp", "stickers/chicken/07.webp", "stickers/chicken/08.webp", "stickers/chicken/09.webp");
                StickerLists.addAll(chickenStickers, "stickers/chicken/10.webp", "stickers/chicken/11.webp", "stickers/chicken/12.webp", "stickers/chicken/13.webp");
                StickerLists.addAll(chickenStickers, "stickers/chicken/14.webp", "stickers/chicken/15.webp", "stickers/chicken/16.webp", "stickers/chicken/17.webp");
                StickerLists.addAll(chickenStickers, "stickers/chicken/18.webp", "stickers/chicken/19.webp", "stickers/chicken/20.webp", "stickers/chicken/21.webp");
                StickerLists.addAll(chickenStickers, "stickers/chicken/22.webp", "stickers/chicken/23.webp", "stickers/chicken/24.webp", "stickers/chicken/25.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), chickenStickers, position, photoEditorActivity));
                break;
            case 17:
                // The paths run 01 to 05, then ten groups of four covering 06 to 45, 45 paths in
                // all, which is exactly nine rows of five.
                ArrayList textNeonStickers = StickerLists.listOf("stickers/textneon/01.webp", "stickers/textneon/02.webp", "stickers/textneon/03.webp", "stickers/textneon/04.webp", "stickers/textneon/05.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/06.webp", "stickers/textneon/07.webp", "stickers/textneon/08.webp", "stickers/textneon/09.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/10.webp", "stickers/textneon/11.webp", "stickers/textneon/12.webp", "stickers/textneon/13.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/14.webp", "stickers/textneon/15.webp", "stickers/textneon/16.webp", "stickers/textneon/17.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/18.webp", "stickers/textneon/19.webp", "stickers/textneon/20.webp", "stickers/textneon/21.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/22.webp", "stickers/textneon/23.webp", "stickers/textneon/24.webp", "stickers/textneon/25.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/26.webp", "stickers/textneon/27.webp", "stickers/textneon/28.webp", "stickers/textneon/29.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/30.webp", "stickers/textneon/31.webp", "stickers/textneon/32.webp", "stickers/textneon/33.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/34.webp", "stickers/textneon/35.webp", "stickers/textneon/36.webp", "stickers/textneon/37.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/38.webp", "stickers/textneon/39.webp", "stickers/textneon/40.webp", "stickers/textneon/41.webp");
                StickerLists.addAll(textNeonStickers, "stickers/textneon/42.webp", "stickers/textneon/43.webp", "stickers/textneon/44.webp", "stickers/textneon/45.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), textNeonStickers, position, photoEditorActivity));
                break;
            case 18:
                // This page follows the same pattern as the delicious page: 01 to 17 through
                // listOf and three groups of four, then 18, 19 and 20 singly, 20 paths in all.
                ArrayList thugLifeStickers = StickerLists.listOf("stickers/thuglife/01.webp", "stickers/thuglife/02.webp", "stickers/thuglife/03.webp", "stickers/thuglife/04.webp", "stickers/thuglife/05.webp");
                StickerLists.addAll(thugLifeStickers, "stickers/thuglife/06.webp", "stickers/thuglife/07.webp", "stickers/thuglife/08.webp", "stickers/thuglife/09.webp");
                StickerLists.addAll(thugLifeStickers, "stickers/thuglife/10.webp", "stickers/thuglife/11.webp", "stickers/thuglife/12.webp", "stickers/thuglife/13.webp");
                StickerLists.addAll(thugLifeStickers, "stickers/thuglife/14.webp", "stickers/thuglife/15.webp", "stickers/thuglife/16.webp", "stickers/thuglife/17.webp");
                thugLifeStickers.add("stickers/thuglife/18.webp");
                thugLifeStickers.add("stickers/thuglife/19.webp");
                thugLifeStickers.add("stickers/thuglife/20.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), thugLifeStickers, position, photoEditorActivity));
                break;
            case 19:
                // The paths run 01 to 17 through listOf and three addAll groups, then 18, 19 and
                // 20 singly, 20 paths in all.
                ArrayList sweetStickers = StickerLists.listOf("stickers/sweet/01.webp", "stickers/sweet/02.webp", "stickers/sweet/03.webp", "stickers/sweet/04.webp", "stickers/sweet/05.webp");
                StickerLists.addAll(sweetStickers, "stickers/sweet/06.webp", "stickers/sweet/07.webp", "stickers/sweet/08.webp", "stickers/sweet/09.webp");
                StickerLists.addAll(sweetStickers, "stickers/sweet/10.webp", "stickers/sweet/11.webp", "stickers/sweet/12.webp", "stickers/sweet/13.webp");
                StickerLists.addAll(sweetStickers, "stickers/sweet/14.webp", "stickers/sweet/15.webp", "stickers/sweet/16.webp", "stickers/sweet/17.webp");
                sweetStickers.add("stickers/sweet/18.webp");
                sweetStickers.add("stickers/sweet/19.webp");
                sweetStickers.add("stickers/sweet/20.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), sweetStickers, position, photoEditorActivity));
                break;
            case 20:
                // This page follows the same pattern as the plant page: 01 to 13 through listOf
                // and two groups of four, then 14, 15 and 16 singly, 16 paths in all.
                ArrayList celebrateStickers = StickerLists.listOf("stickers/celebrate/01.webp", "stickers/celebrate/02.webp", "stickers/celebrate/03.webp", "stickers/celebrate/04.webp", "stickers/celebrate/05.webp");
                StickerLists.addAll(celebrateStickers, "stickers/celebrate/06.webp", "stickers/celebrate/07.webp", "stickers/celebrate/08.webp", "stickers/celebrate/09.webp");
                StickerLists.addAll(celebrateStickers, "stickers/celebrate/10.webp", "stickers/celebrate/11.webp", "stickers/celebrate/12.webp", "stickers/celebrate/13.webp");
                celebrateStickers.add("stickers/celebrate/14.webp");
                celebrateStickers.add("stickers/celebrate/15.webp");
                celebrateStickers.add("stickers/celebrate/16.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), celebrateStickers, position, photoEditorActivity));
                break;
            case 21:
                // The paths run 01 to 17, then 18, 19 and 20 singly, 20 paths in all.
                ArrayList happyStickers = StickerLists.listOf("stickers/happy/01.webp", "stickers/happy/02.webp", "stickers/happy/03.webp", "stickers/happy/04.webp", "stickers/happy/05.webp");
                StickerLists.addAll(happyStickers, "stickers/happy/06.webp", "stickers/happy/07.webp", "stickers/happy/08.webp", "stickers/happy/09.webp");
                StickerLists.addAll(happyStickers, "stickers/happy/10.webp", "stickers/happy/11.webp", "stickers/happy/12.webp", "stickers/happy/13.webp");
                StickerLists.addAll(happyStickers, "stickers/happy/14.webp", "stickers/happy/15.webp", "stickers/happy/16.webp", "stickers/happy/17.webp");
                happyStickers.add("stickers/happy/18.webp");
                happyStickers.add("stickers/happy/19.webp");
                happyStickers.add("stickers/happy/20.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), happyStickers, position, photoEditorActivity));
                break;
            case 22:
                // This is the last position, 22, matching getCount() - 1. The paths run 01 to 29
                // through listOf and six groups of four, then 30 alone, 30 paths in all.
                ArrayList textColorStickers = StickerLists.listOf("stickers/textcolor/01.webp", "stickers/textcolor/02.webp", "stickers/textcolor/03.webp", "stickers/textcolor/04.webp", "stickers/textcolor/05.webp");
                StickerLists.addAll(textColorStickers, "stickers/textcolor/06.webp", "stickers/textcolor/07.webp", "stickers/textcolor/08.webp", "stickers/textcolor/09.webp");
                StickerLists.addAll(textColorStickers, "stickers/textcolor/10.webp", "stickers/textcolor/11.webp", "stickers/textcolor/12.webp", "stickers/textcolor/13.webp");
                StickerLists.addAll(textColorStickers, "stickers/textcolor/14.webp", "stickers/textcolor/15.webp", "stickers/textcolor/16.webp", "stickers/textcolor/17.webp");
                StickerLists.addAll(textColorStickers, "stickers/textcolor/18.webp", "stickers/textcolor/19.webp", "stickers/textcolor/20.webp", "stickers/textcolor/21.webp");
                StickerLists.addAll(textColorStickers, "stickers/textcolor/22.webp", "stickers/textcolor/23.webp", "stickers/textcolor/24.webp", "stickers/textcolor/25.webp");
                StickerLists.addAll(textColorStickers, "stickers/textcolor/26.webp", "stickers/textcolor/27.webp", "stickers/textcolor/28.webp", "stickers/textcolor/29.webp");
                textColorStickers.add("stickers/textcolor/30.webp");
                recyclerView.setAdapter(new ToolStickerAdapter(photoEditorActivity.getApplicationContext(), textColorStickers, position, photoEditorActivity));
                break;
        }
        // A PagerAdapter must attach the page to the container itself. If this call were skipped,
        // the view would never enter the layout and the position would appear empty.
        container.addView(view);
        // The view itself is the key object the pager keeps for this position. isViewFromObject
        // and destroyItem both rely on getting this same object back.
        return view;
    }

    /**
     * The pager calls this for pages it no longer keeps, such as ones scrolled out of its retained
     * range. If that position is shown again, instantiateItem builds a fresh view, list and
     * adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because every key this class hands out is the page View. Removing the
        // view here stops dropped pages from piling up as children of the container.
        container.removeView((View) object);
    }
}
