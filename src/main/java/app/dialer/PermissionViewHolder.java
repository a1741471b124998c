/*
 * Holds the title, message and icon views of one permission row, looked up once when the holder is
 * created so binding does not search the view tree again.
 */
package app.dialer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import org.priroto.phone.R;
import viewholder.BaseViewHolder;

public final class PermissionViewHolder extends BaseViewHolder {
   public final AppCompatTextView titleView;
   public final AppCompatTextView messageView;
   public final AppCompatImageView iconView;

   public PermissionViewHolder(View itemView) {
      super(itemView);
      // findViewById returns null for an id the layout lacks, which leaves that field null; the
      // casts fail if an id names a view of another type.
      View found = itemView.findViewById(R.id.title);
      this.titleView = (AppCompatTextView)found;
      found = itemView.findViewById(R.id.content);
      this.messageView = (AppCompatTextView)found;
      found = itemView.findViewById(R.id.icon);
      this.iconView = (AppCompatImageView)found;
   }
}
