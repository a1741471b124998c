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
}
