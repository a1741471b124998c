// Stand-in for an R8-merged static holder (Sugar ORM's ManifestHelper meta-data lookup, among others).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VB {
    /** The manifest meta-data string under name, or null. */
    public static String i(Context context, String name) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (Exception e) {
            return null;
        }
    }

    /** Material's MaterialColors.getColor: the colour of a theme attribute, or defaultValue. */
    public static int h(Context context, int attr, int defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return defaultValue;
    }

    /** Material's MaterialColors.getColor(View, attr): the colour of a theme attribute of the view's theme. */
    public static int g(int attr, android.view.View view) {
        return h(view.getContext(), attr, 0);
    }
}
