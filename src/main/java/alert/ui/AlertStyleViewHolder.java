package alert.ui;

import android.view.View;
import android.widget.ImageView;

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
        this.thumb = (ImageView) view.findViewById(2131296926);
        this.proBadge = (ImageView) view.findViewById(2131296922);
        this.selectedMark = (ImageView) view.findViewById(2131296925);
        // Replaces the inflated height with the adapter's computed h, so all items match. This
        // needs layout params, which exist because the view is inflated with a parent.
        view.getLayoutParams().height = h;
    }

}
