package keypad;

import android.view.View;
import android.widget.ImageView;

import viewholder.BaseViewHolder;

/** A keypad grid cell: thumbnail, PRO badge and selected mark; its height is the given one. */
public final class KeypadItemHolder extends BaseViewHolder {
    public final ImageView thumb;
    public final ImageView proBadge;
    public final ImageView selectedMark;

    public KeypadItemHolder(int height, View view) {
        super(view);
        this.thumb = (ImageView) view.findViewById(2131296926);
        this.proBadge = (ImageView) view.findViewById(2131296922);
        this.selectedMark = (ImageView) view.findViewById(2131296925);
        view.getLayoutParams().height = height;
    }
}
