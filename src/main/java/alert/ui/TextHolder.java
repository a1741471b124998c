package alert.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.priroto.phone.R;

import viewholder.BaseViewHolder;

/**
 * TextHolder represents a text-only item and keeps a reference to its
 * {@link AppCompatTextView} label.
 */
public final class TextHolder extends BaseViewHolder {

    public final AppCompatTextView label;

    public TextHolder(View view) {
        super(view);
        // label is null if the view lacks this id. A view of another type fails the cast.
        this.label = (AppCompatTextView) view.findViewById(R.id.item_label);
    }
}
