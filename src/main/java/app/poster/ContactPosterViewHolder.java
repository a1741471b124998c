package app.poster;

import J7.i_2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.k_2;
import com.rendanex.model.CallPoster;

public final class ContactPosterViewHolder extends PosterViewHolder {
    public final ImageView imageView;
    public final TextView nameView;


    public ContactPosterViewHolder(int height, View view) {
        super(view);
        // Every row takes the adapter's fixed itemHeight in place of the layout's own height.
        view.getLayoutParams().height = height;
        this.nameView = (TextView) view.findViewById(2131297459);
        this.imageView = (ImageView) view.findViewById(2131296926);
    }



    @Override
    public void bind(Context context, CallPoster callPoster) {
        com.google.gson.internal.bind.a_2.f( callPoster);
        // The unknown-id entry shows a fixed label in place of a contact name.
        if (callPoster.getContactId() == CallPoster.Companion.getUNKNOWN_ID()) {
            nameView.setText(2131887476);
        } else {
            nameView.setText(callPoster.getName());
        }
        // A "gs:" thumb is resolved through a Firebase Storage reference before loading.
        if (i_2.R1(callPoster.getBgThumb(), "gs:", false )) {
            k_2 request2 = (k_2) ((k_2) com.bumptech.glide.b_2.b(context).c(context)
                    .n(com.google.firebase.storage.e_2.a().e(callPoster.getBgThumb())).f(2131231218)).b();
            request2.D(imageView);
        } else {
            // Background type 2 with an empty thumb falls back to the full background path; every
            // other case loads the thumb. All three cases use the same placeholder.
            if (callPoster.getBgType() == 2 && callPoster.getBgThumb().length() == 0) {
                k_2 request = (k_2) ((k_2) com.bumptech.glide.b_2.b(context).c(context).o(callPoster.getBgPath()).f(2131231218)).b();
                request.D(imageView);
            }  else {
                k_2 request3 = (k_2) ((k_2) com.bumptech.glide.b_2.b(context).c(context).o(callPoster.getBgThumb()).f(2131231218)).b();
                request3.D(imageView);
            }
        }
    }
}
