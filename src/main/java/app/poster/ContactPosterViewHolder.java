/*
 * Shows one contact poster as a name plus a Glide-loaded thumbnail, with a placeholder drawable on
 * load error.
 */
package app.poster;


import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rendanex.model.CallPoster;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;

public final class ContactPosterViewHolder extends PosterViewHolder {
    public final ImageView imageView;
    public final TextView nameView;


    /**
     * The height set here gives every poster cell the same height, whatever its layout file says.
     */
    public ContactPosterViewHolder(int height, View view) {
        super(view);
        view.getLayoutParams().height = height;
        this.nameView = (TextView) view.findViewById(R.id.caller_name);
        this.imageView = (ImageView) view.findViewById(R.id.item_thumb);
    }



    @Override
    public void bind(Context context, CallPoster callPoster) {
        Intrinsics.checkNotNull( callPoster);
        // The unknown-id placeholder shows a fixed string rather than its empty name.
        if (callPoster.getContactId() == CallPoster.Companion.getUNKNOWN_ID()) {
            nameView.setText(R.string.caller_unknown);
        } else {
            nameView.setText(callPoster.getName());
        }
        // A thumb starting with "gs:" goes through the firebase storage call before loading; any
        // other thumb is loaded as a plain string.
        if (callPoster.getBgThumb().startsWith("gs:")) {
            RequestBuilder request2 = Glide.with(context)
                    .load(com.google.firebase.storage.e_2.a().e(callPoster.getBgThumb())).error(R.drawable.img_poster_placeholder).centerCrop();
            request2.into(imageView);
        } else {
            // A type 2 background with an empty thumb loads its full bgPath instead. Any other
            // case loads the thumb.
            if (callPoster.getBgType() == 2 && callPoster.getBgThumb().length() == 0) {
                RequestBuilder request = Glide.with(context).load(callPoster.getBgPath()).error(R.drawable.img_poster_placeholder).centerCrop();
                request.into(imageView);
            }  else {
                RequestBuilder request3 = Glide.with(context).load(callPoster.getBgThumb()).error(R.drawable.img_poster_placeholder).centerCrop();
                request3.into(imageView);
            }
        }
    }
}
