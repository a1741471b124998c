/*
 * Drives RecyclerView lists of alert styles, category names, backgrounds and keypads with one
 * adapter class. Its viewType field, fixed by the constructor, picks one of five branches in
 * onCreateViewHolder, onBindViewHolder and getItemCount. The constructor also fixes itemHeight,
 * which onCreateViewHolder uses to size rows, while view type 1 compares it with the bound
 * position instead. onBindViewHolder casts each holder to the class its own branch creates and
 * each element to AlertStyle, String, Bg or Keypad. The list must therefore match the view type,
 * or binding throws ClassCastException.
 */
package alert.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.binding.ConfigLayoutBinding;
import app.rendanex.dispatch.NameItemHolder;
import app.speeddial.BgBindingHolder;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import ui.background.BgItemHolder;

import com.rendanex.model.AlertStyle;
import com.rendanex.model.Bg;
import com.rendanex.model.Keypad;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import keypad.KeypadItemHolder;

import recycler.InflaterAdapter;
import viewholder.BaseViewHolder;

import screen.ViewUtils2;


import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends InflaterAdapter {
    /**
     * In the constructor only 1 to 4 have their own cases, while the three other methods also have
     * a case 0. Anything else takes each method's default branch.
     */
    public final int viewType;

    // Selected position for view type 1, item height for the other view types.
    public final int itemHeight;

    /**
     * Held by reference, not copied. Changes the caller makes to the list show up at the next
     * count or bind once the RecyclerView is notified.
     */
    public final List items;

    /**
     * Always builds a view type 1 adapter and stores i unchanged as the selected index, with no
     * height derived from the screen. Only the list is null-checked here, not the context.
     */
    public ItemAdapter(Context context, int i, ArrayList list) {
        super(context);
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(list, "list");
        this.itemHeight = i;
        this.items = list;
    }

    /**
     * i selects both the view type and the height formula. Each formula takes the width from
     * ViewUtils2.getScreenSize, subtracts a dpToPx margin, divides by 2 or 3 and scales by a fixed
     * ratio.
     */
    public ItemAdapter(Context context, List list, int i) {
        super(context);
        this.viewType = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(list, "list");
                this.items = list;
                // Float arithmetic, truncated only by the final cast. Example: if the width is
                // 1080 and dpToPx returns 96, (1080 − 96) / 2.0 = 492, × 53 = 26076, / 94 ≈ 277.4,
                // stored as 277.
                this.itemHeight = (int) ((ViewUtils2.getScreenSize(context).width - ViewUtils2.dpToPx(context, 32)) / 2.0f * 53 / 94);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(list, "list");
                this.items = list;
                // All-integer arithmetic that truncates after each division. Example: width 1080
                // and a dpToPx result of 120 give 960 / 3 = 320, × 98 = 31360, / 69 = 454.
                this.itemHeight = (ViewUtils2.getScreenSize(context).width - ViewUtils2.dpToPx(context, 40)) / 3 * 98 / 69;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(list, "list");
                this.items = list;
                // Example: width 1080 and a dpToPx result of 72 give 1008 / 2 = 504, × 266 =
                // 134064, / 328 = 408 after integer truncation.
                this.itemHeight = (ViewUtils2.getScreenSize(context).width - ViewUtils2.dpToPx(context, 24)) / 2 * 266 / 328;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(list, "list");
                this.items = list;
                // Same formula and margin as case 2, so types 2 and 4 get equal heights on a given
                // screen.
                this.itemHeight = (ViewUtils2.getScreenSize(context).width - ViewUtils2.dpToPx(context, 40)) / 3 * 98 / 69;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(list, "list");
                this.items = list;
                // Same float formula as case 1; view type 0 and every value below 1 or above 4
                // land here.
                this.itemHeight = (int) ((ViewUtils2.getScreenSize(context).width - ViewUtils2.dpToPx(context, 32)) / 2.0f * 53 / 94);
                return;
        }
    }

    /**
     * Bind the data for this item to the holder's UI.
     *
     * @param holder   the holder whose layout should be populated
     * @param position the item index to bind
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Branches on the adapter's viewType, so each holder cast below matches the class that the
        // same branch of onCreateViewHolder returned.
        switch (this.viewType) {
            case 0: {
                AlertStyleViewHolder styleHolder = (AlertStyleViewHolder) holder;
                Context context = (Context) this.context;
                AlertStyle style = (AlertStyle) this.items.get(position);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(style, "item");
                // Logs the thumb of every bound row at debug level, so scrolling writes one log
                // line per bind.
                Log.d("Holder", "bind: " + style.getThumb());
                boolean none = style.isNone();
                ImageView proBadge = styleHolder.proBadge;
                ImageView thumb = styleHolder.thumb;
                // A none style shows a fixed icon and hides the PRO badge without loading an
                // image. The values 0 and 8 below are View.VISIBLE and View.GONE.
                if (none) {
                    proBadge.setVisibility(View.GONE);
                    thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    thumb.setImageResource(R.drawable.ic_alert_none);
                } else {
                    thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    proBadge.setVisibility(style.isProItem() ? 0 : 8);
                    // Remote items pass the thumb through com.google.firebase.storage.e_2.a().e
                    // before Glide loads it, with a placeholder shown while loading. Local items
                    // hand the thumb straight to Glide.
                    if (style.isRemoteItem()) {
                        Glide.with(context)
                                .load(com.google.firebase.storage.e_2.a().e(style.getThumb())).placeholder(R.drawable.ic_alert_placeholder).into(thumb);
                    } else {
                        Glide.with(context).load(style.getThumb()).into(thumb);
                    }
                }
                // Set on every bind, none styles included. RecyclerView reuses holders, so a mark
                // left visible from an earlier row would otherwise stay.
                styleHolder.selectedMark.setVisibility(style.isSelected() ? 0 : 8);
                return;
            }
            case 1: {
                NameItemHolder nameHolder = (NameItemHolder) holder;
                Context context = (Context) this.context;
                String name = (String) this.items.get(position);
                // Only the row whose index equals itemHeight is selected. For example, with
                // itemHeight 2 only the third row gets setSelected(true), and a negative value
                // selects none.
                boolean selected = position == this.itemHeight;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(name, "name");
                // The name is formatted into the alert_category_name string resource rather than
                // shown raw.
                String text = context.getString(R.string.alert_category_name, name);
                TextView nameText = nameHolder.nameText;
                nameText.setText(text);
                nameText.setSelected(selected);
                return;
            }
            case 2: {
                BgItemHolder bgHolder = (BgItemHolder) holder;
                Context context = (Context) this.context;
                Bg bg = (Bg) this.items.get(position);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(bg, "item");
                boolean none = bg.isNone();
                ImageView proBadge = bgHolder.proBadge;
                ImageView thumb = bgHolder.thumb;
                ImageView noneIcon = bgHolder.noneIcon;
                // Both branches set the visibility of all three views, so a reused holder never
                // keeps the thumb or icon of an earlier row.
                if (none) {
                    noneIcon.setVisibility(View.VISIBLE);
                    thumb.setVisibility(View.GONE);
                    proBadge.setVisibility(View.GONE);
                    // The none icon depends on whether getType() returns 2.
                    noneIcon.setImageResource(bg.getType() == 2 ? R.drawable.ic_bg_none_video : R.drawable.ic_bg_none);
                } else {
                    proBadge.setVisibility(bg.isProItem() ? 0 : 8);
                    noneIcon.setVisibility(View.GONE);
                    thumb.setVisibility(View.VISIBLE);
                    // Non-none backgrounds always load through the same e_2 lookup as remote alert
                    // styles, center-cropped, with no placeholder.
                    Glide.with(context)
                            .load(com.google.firebase.storage.e_2.a().e(bg.getThumb())).apply(new RequestOptions().centerCrop()).into(thumb);
                }
                return;
            }
            case 3: {
                KeypadItemHolder keypadHolder = (KeypadItemHolder) holder;
                Context context = (Context) this.context;
                Keypad keypad = (Keypad) this.items.get(position);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(keypad, "item");
                // Set before the none check, so it applies to none and regular keypads alike.
                keypadHolder.selectedMark.setVisibility(keypad.isSelected() ? 0 : 8);
                boolean none = keypad.isNone();
                ImageView thumb = keypadHolder.thumb;
                ImageView proBadge = keypadHolder.proBadge;
                if (none) {
                    proBadge.setVisibility(View.GONE);
                    thumb.setImageResource(R.drawable.ic_keypad_none);
                } else {
                    proBadge.setVisibility(keypad.isProItem() ? 0 : 8);
                    // If the load fails, Glide shows upgrade_cover_placeholder in the thumb.
                    Glide.with(context)
                            .load(com.google.firebase.storage.e_2.a().e(keypad.getThumb())).error(R.drawable.upgrade_cover_placeholder)
                            .apply(new RequestOptions().centerCrop()).into(thumb);
                }
                return;
            }
            default: {
                BgBindingHolder bindingHolder = (BgBindingHolder) holder;
                Context context = (Context) this.context;
                Bg bg = (Bg) this.items.get(position);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(bg, "item");
                // This branch has no none case. Every Bg's thumb is loaded center-cropped into
                // binding.secondView, and only the PRO badge in firstView is toggled.
                RequestBuilder request = Glide.with(context)
                        .load(com.google.firebase.storage.e_2.a().e(bg.getThumb())).apply(new RequestOptions().centerCrop());
                ConfigLayoutBinding binding = bindingHolder.binding;
                request.into((ImageView) binding.secondView);
                boolean proItem = bg.isProItem();
                AppCompatImageView badge = (AppCompatImageView) binding.firstView;
                Intrinsics.checkNotNullExpressionValue(badge, "imgProBadge");
                if (proItem) {
                    viewext.ViewUtils2.showView(badge);
                } else {
                    viewext.ViewUtils2.hideView(badge);
                }
                return;
            }
        }
    }

    /**
     * Returns the total number of items managed by the adapter.
     *
     * <p>Delegates to {@link List#size()} on the backing list.</p>
     *
     * @return number of items
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Inflates the item layout of this adapter's view type and wraps it in the matching holder.
     *
     * @param parent   the ViewGroup into which the new view will be added
     * @param viewType the view type of the new view
     * @return a new holder for the inflated view
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The layout follows this.viewType and the viewType argument is ignored, so an adapter
        // only ever creates one holder class.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with the parent but not attached, so the view gets layout params from
                // the RecyclerView, which the holders can then resize.
                View view = ((LayoutInflater) this.inflater).inflate(R.layout.item_alert_style, parent, false);
                Intrinsics.checkNotNull(view);
                return new AlertStyleViewHolder(this.itemHeight, view);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view1 = ((LayoutInflater) this.inflater).inflate(R.layout.item_name_row, parent, false);
                Intrinsics.checkNotNull(view1);
                return new NameItemHolder(view1);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view2 = ((LayoutInflater) this.inflater).inflate(R.layout.item_background, parent, false);
                Intrinsics.checkNotNull(view2);
                return new BgItemHolder(this.itemHeight, view2);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view3 = ((LayoutInflater) this.inflater).inflate(R.layout.item_keypad, parent, false);
                Intrinsics.checkNotNull(view3);
                return new KeypadItemHolder(this.itemHeight, view3);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view4 = ((LayoutInflater) this.inflater).inflate(R.layout.item_bg_card, parent, false);
                // i tracks the ID currently being looked up, so the exception below names the
                // first of the two children that is missing.
                int i = R.id.item_pro_badge;
                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view4, R.id.item_pro_badge);
                if (appCompatImageView != null) {
                    i = R.id.item_thumb;
                    ImageView imageView = ViewBindings.findChildViewById(view4, R.id.item_thumb);
                    if (imageView != null) {
                        // The item_bg_card root must be a CardView; it becomes both the binding
                        // root and the holder view.
                        CardView cardView = (CardView) view4;
                        ConfigLayoutBinding configLayoutBinding = new ConfigLayoutBinding(cardView, appCompatImageView, imageView, 6);
                        int i2 = this.itemHeight;
                        Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                        BgBindingHolder bgBindingHolder = new BgBindingHolder(cardView);
                        bgBindingHolder.binding = configLayoutBinding;
                        // Sets the row height directly here, as AlertStyleViewHolder does in its
                        // constructor.
                        cardView.getLayoutParams().height = i2;
                        return bgBindingHolder;
                    }
                }
                // Reached only when findChildViewById returns null for the badge or the thumb, so
                // a layout missing either one fails at creation rather than at bind.
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(i)));
        }
    }
}
