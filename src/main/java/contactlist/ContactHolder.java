package contactlist;

import android.view.View;
import android.widget.TextView;

import com.rendanex.R;

import viewholder.BaseViewHolder;

/** A contact select row: the name and the mark that shows whether the contact is chosen. */
public final class ContactHolder extends BaseViewHolder {
    public final TextView nameView;
    public final View selectView;

    public ContactHolder(View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.item_label);
        this.selectView = view.findViewById(R.id.item_selected_mark);
    }
}
