package keypad;

import android.view.View;
import android.widget.ImageView;

import org.priroto.phone.R;

import viewholder.BaseViewHolder;

/** A keypad grid cell: thumbnail, PRO badge and selected mark; its height is the given one. */
public final class KeypadItemHolder extends BaseViewHolder {
    public final ImageView thumb;
    public final ImageView proBadge;
    public final ImageView selectedMark;

    public KeypadItemHolder(int height, View view) {
        super(view);
        this.thumb = (ImageView) view.findViewById(R.id.item_thumb);
        this.proBadge = (ImageView) view.findViewById(R.id.item_pro_badge);
        this.selectedMark = (ImageView) view.findViewById(R.id.item_selected_mark);
        view.getLayoutParams().height = height;
    }
}
