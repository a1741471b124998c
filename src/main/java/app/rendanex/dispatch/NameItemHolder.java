package app.rendanex.dispatch;

import android.view.View;
import android.widget.TextView;

import viewholder.BaseViewHolder;

/** A list row that is one TextView (the category name row of ItemAdapter type 1). */
public final class NameItemHolder extends BaseViewHolder {
    public final TextView nameText;

    public NameItemHolder(View view) {
        super(view);
        this.nameText = (TextView) view;
    }
}
