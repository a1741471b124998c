package dialer.preview;

import android.view.View;
import android.widget.TextView;

import com.github.ivbaranov.mli.MaterialLetterIcon;

import viewholder.BaseViewHolder;

public final class ContactViewHolder extends BaseViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final MaterialLetterIcon avatarView;

    /**
     * findViewById returns null when an ID is absent from itemView, so any of these three fields
     * may be null.
     */
    public ContactViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(2131297490);
        subtitleView = itemView.findViewById(2131297459);
        avatarView = itemView.findViewById(2131296910);
    }
}
