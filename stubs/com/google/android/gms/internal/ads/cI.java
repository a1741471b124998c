// Stand-in for a play-services-ads charset holder.
package com.google.android.gms.internal.ads;

public class cI {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
