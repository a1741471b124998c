package alert.ui;

import android.view.View;
import android.widget.ImageView;

import org.priroto.phone.R;

import viewholder.BaseViewHolder;

/**
 * AlertStyleViewHolder holds the views of an alert style item: the thumbnail, the PRO badge
 * and the selection mark. The item height is set from the constructor argument.
 */
public final class AlertStyleViewHolder extends BaseViewHolder {
    public final ImageView thumb;
    public final ImageView proBadge;
    public final ImageView selectedMark;

    public AlertStyleViewHolder(int h, View view) {
        super(view);
        this.thumb = (ImageView) view.findViewById(R.id.item_thumb);
        this.proBadge = (ImageView) view.findViewById(R.id.item_pro_badge);
        this.selectedMark = (ImageView) view.findViewById(R.id.item_selected_mark);
        // Replaces the inflated height with the adapter's computed h, so all items match. This
        // needs layout params, which exist because the view is inflated with a parent.
        view.getLayoutParams().height = h;
    }

}
