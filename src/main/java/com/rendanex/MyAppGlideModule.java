/*
 * Glide module that registers a loader so Glide can turn i_2 models into InputStream data.
 */
package com.rendanex;

import glide.BiometricUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.pager.PageTransformer;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.google.firebase.storage.i_2;

import java.io.InputStream;

public final class MyAppGlideModule extends BiometricUtils {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        // append registers this loader after any loader already registered for the same model and
        // data classes, so the earlier ones are tried first.
        registry.append(i_2.class, InputStream.class, new PageTransformer(8));
    }
}
