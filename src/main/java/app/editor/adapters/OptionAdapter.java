/*
 * Drives four list kinds through one class by switching on mode in each adapter method to create
 * the matching holder, choose the view type and bind the item. Each constructor fixes mode and
 * decides what the shared Object fields hold: in mode 0 items are AdjustItem entries, extra is a
 * filter template and callback the OptionCallback; in mode 1 items are asset names and extra is
 * refreshed from the activity intent on every bind; in modes 2 and 3 callback is a LayoutInflater
 * and items are font names or ShadowStyle entries. Holders write selectedIndex on tap.
 */
package app.editor.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.OptionCallback;
import androidx.core.content.ContextCompat;
import editor.ShadowStyle;
import fonts.FontLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bramerel.background.remover.eraser.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

// One adapter for the adjust (0), filter/background (1), font (2) and text-shadow (3) option lists;
// the mode is fixed when the adapter is built.
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Typed Object because its content depends on mode: the MessageFormat template in mode 0, the
     * intent's openFrom string in mode 1 after the first bind, and otherwise what FontViewHolder
     * reads as a FontListener.
     */
    public Object extra;
    public List items;
    public int selectedIndex;
    /**
     * Final, so an instance never changes kind; values outside 0 to 3 given to the list
     * constructor take the default branches, which treat them like 3.
     */
    public final int mode;
    /**
     * This holds the OptionCallback in mode 0 and a LayoutInflater from the list constructor.
     * FilterViewHolder casts it to OnItemSelectedListener.
     */
    public Object callback;
    public final Context context;

    /**
     * Filter/background list: mode 1 with an empty list for the caller to fill, and selectedIndex
     * 200 so no thumbnail has the selected border unless the list grows that long. The context
     * must be an Activity, because binding casts it.
     */
    public OptionAdapter(Context context) {
        this.mode = 1;
        this.selectedIndex = 200;
        this.items = new ArrayList<>();
        this.context = context;
    }

    /**
     * Every mode counts items the same way.
     */
    @Override
    public final int getItemCount() {
        return switch (mode) {
            case 0 -> items.size();
            case 1 -> items.size();
            case 2 -> items.size();
            default -> items.size();
        };
    }

    @Override
    public final int getItemViewType(int position) {
        return switch (mode) {
            case 2, 3 -> position;
            default -> 0;
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        switch (mode) {
            case 0 -> {
                AdjustViewHolder vh = (AdjustViewHolder) h;
                vh.name.setText(((AdjustItem) items.get(position)).title);
                Drawable d = ((AdjustItem) items.get(position)).icon;
                ImageView iv = vh.icon;
                iv.setImageDrawable(d);
                // The selected adjust item tints both title and icon in the main colour, the
                // others in the icon colour; both branches set the colour so a recycled holder
                // keeps no stale tint.
                if (selectedIndex == position) {
                    vh.name.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                    iv.setColorFilter(ContextCompat.getColor(context, R.color.mainColor));
                } else {
                    vh.name.setTextColor(ContextCompat.getColor(context, R.color.iconColor));
                    iv.setColorFilter(ContextCompat.getColor(context, R.color.iconColor));
                }
            }
            case 1 -> {
                FilterViewHolder vh = (FilterViewHolder) h;
                final Activity activity = (Activity) context;
                // The launching intent must carry an openFrom string, since it is dereferenced
                // right below.
                extra = activity.getIntent().getStringExtra("openFrom");
                if (selectedIndex == position) {
                    vh.frame.setBorderColor(context.getResources().getColor(R.color.mainColor));
                } else {
                    vh.frame.setBorderColor(context.getResources().getColor(R.color.transparent));
                }
                if (((String) extra).equalsIgnoreCase("openFilter")) {
                    String tpl = "file:///android_asset/filter/icon/";
                    final String url = tpl + (String) items.get(position) + ".png";
                    RequestManager mgr = Glide.with(context);
                    RequestBuilder<Drawable> builder = mgr.as(Drawable.class).load(url);
                    RequestBuilder<?> opts = builder.fitCenter();
                    opts.into(vh.image);
                } else if (((String) extra).equalsIgnoreCase("openBg") ||
                        ((String) extra).equalsIgnoreCase("openEraser")) {
                    String tpl = "file:///android_asset/bg/ic/";
                    final String url = tpl + (String) items.get(position) + ".webp";
                    RequestManager mgr = Glide.with(context);
                    RequestBuilder<Drawable> builder = mgr.as(Drawable.class).load(url);
                    RequestBuilder<?> opts = builder.fitCenter();
                    opts.into(vh.image);
                }
            }
            case 2 -> {
                FontViewHolder vh = (FontViewHolder) h;
                // Each font row is drawn in its own typeface, and the selected row gets the black
                // border drawable.
                FontLoader.applyTypeface(context, vh.label, (String) items.get(position));
                int bgRid = selectedIndex != position ? R.drawable.border_view : R.drawable.border_black_view;
                vh.wrapper.setBackground(ContextCompat.getDrawable(context, bgRid));
            }
            default -> {
                ShadowViewHolder vh = (ShadowViewHolder) h;
                ShadowStyle shadow = (ShadowStyle) items.get(position);
                // A shadow preset is previewed by applying its radius, offset and colour as the
                // label's shadow layer.
                vh.label.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
                int bgRid = selectedIndex != position ? R.drawable.border_view : R.drawable.border_black_view;
                vh.wrapper.setBackground(ContextCompat.getDrawable(context, bgRid));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return switch (mode) {
            case 0 -> new AdjustViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adjust, parent, false));
            case 1 -> new FilterViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false));
            // Modes 2 and 3 inflate with the stored LayoutInflater, so they depend on the list
            // constructor having set callback, and both reuse the item_font layout.
            case 2 -> new FontViewHolder(this, ((LayoutInflater) callback).inflate(R.layout.item_font, parent, false));
            default -> new ShadowViewHolder(this, ((LayoutInflater) callback).inflate(R.layout.item_font, parent, false));
        };
    }

    /**
     * Adjust list: eight AdjustItem entries whose order matches placeholders {0} to {7} in the
     * template stored in extra.
     */
    public OptionAdapter(Context context, OptionCallback cb) {
        this.mode = 0;
        // buildFilterCommand fills the placeholders from items 0 to 7 in order; vignette is
        // followed by a fixed 0.7 and the last four by a fixed 1.
        this.extra = "@adjust brightness {0} @adjust contrast {1} @adjust saturation {2} @vignette {3} 0.7"
                + " @adjust sharpen {4} 1"
                + " @adjust whitebalance {5} 1"
                + " @adjust hue {6} 1"
                + " @adjust exposure {7} 1";
        items = new ArrayList();
        selectedIndex = 0;
        this.context = context;
        this.callback = cb;
        items = new ArrayList<>();
        // Arguments are min, current and max; for example contrast starts at 1.0 within 0.5 to
        // 1.5, and vignette starts at its maximum of 0.6.
        items.add(new AdjustItem(this.context.getString(R.string.bright), this.context.getDrawable(R.drawable.ic_brightness), -1.0f, 0.0f, 1.0f));
        items.add(new AdjustItem(this.context.getString(R.string.contrast), this.context.getDrawable(R.drawable.ic_contrast), 0.5f, 1.0f, 1.5f));
        items.add(new AdjustItem(this.context.getString(R.string.saturation), this.context.getDrawable(R.drawable.ic_saturation), 0.0f, 1.0f, 2.0f));
        items.add(new AdjustItem(this.context.getString(R.string.vignette), this.context.getDrawable(R.drawable.ic_vignette), 0.0f, 0.6f, 0.6f));
        items.add(new AdjustItem(this.context.getString(R.string.sharpen), this.context.getDrawable(R.drawable.ic_sharpen), 0.0f, 0.0f, 10.0f));
        items.add(new AdjustItem(this.context.getString(R.string.wb), this.context.getDrawable(R.drawable.ic_wb), -1.0f, 0.0f, 1.0f));
        items.add(new AdjustItem(this.context.getString(R.string.hue), this.context.getDrawable(R.drawable.ic_hue), -2.0f, 0.0f, 2.0f));
        items.add(new AdjustItem(this.context.getString(R.string.exposure), this.context.getDrawable(R.drawable.ic_exposure), -2.0f, 0.0f, 2.0f));
    }

    public final String buildFilterCommand() {
        return MessageFormat.format((String) extra,
                "" + ((AdjustItem) items.get(0)).value,
                "" + ((AdjustItem) items.get(1)).value,
                "" + ((AdjustItem) items.get(2)).value,
                "" + ((AdjustItem) items.get(3)).value,
                "" + ((AdjustItem) items.get(4)).value,
                "" + ((AdjustItem) items.get(5)).value,
                "" + ((AdjustItem) items.get(6)).value,
                "" + ((AdjustItem) items.get(7)).value);
    }

    /**
     * Font and shadow lists, and any other mode passed in: the caller's list is used directly, not
     * copied, so later changes to it appear after a notify. Both branches set the same fields, and
     * the selection starts at the first row.
     */
    public OptionAdapter(Context context, ArrayList list, int mode) {
        this.mode = mode;
        if (mode == 3) {
            selectedIndex = 0;
            this.callback = LayoutInflater.from(context);
            this.context = context;
            this.items = list;
        } else {
            selectedIndex = 0;
            this.callback = LayoutInflater.from(context);
            this.context = context;
            this.items = list;
        }
    }
}
