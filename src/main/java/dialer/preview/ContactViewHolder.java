/*
 * Holds the three views of one contact row: title, subtitle and letter-icon avatar. The
 * constructor looks them up once from the inflated row, so an adapter can fill them without
 * searching again, and each stays null if the row lacks that ID.
 */
package dialer.preview;

import android.view.View;
import android.widget.TextView;

import com.github.ivbaranov.mli.MaterialLetterIcon;

import org.priroto.phone.R;

import viewholder.BaseViewHolder;

public final class ContactViewHolder extends BaseViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final MaterialLetterIcon avatarView;

    public ContactViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.preview_contact_group);
        subtitleView = itemView.findViewById(R.id.caller_name);
        avatarView = itemView.findViewById(R.id.alert_caller_avatar);
    }
}
