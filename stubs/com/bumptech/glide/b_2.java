// Stand-in for Glide's request chain under R8's names: f = Glide.with, l = asBitmap, F = load, a = apply, D = into.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public final class b_2 {
    private final RequestManager manager;
    private RequestBuilder<?> builder;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 f(Context context) {
        return new b_2(Glide.with(context));
    }

    public b_2 l() {
        builder = manager.asBitmap();
        return this;
    }

    public b_2 F(Object model) {
        builder = builder.load(model);
        return this;
    }

    public b_2 a(RequestOptions options) {
        builder = builder.apply(options);
        return this;
    }

    public void D(ImageView view) {
        builder.into(view);
    }
}
