/*
 * Builds a jI from a two-element pI array, G1_2.V followed by the shared static iI b, and keeps it
 * in field a.
 */
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

public final class lI {

    public static final iI b = new iI();
    public final jI a;

    public lI() {
        xI config = xI.c;
        jI pipeline = new jI(new pI[] {
                G1_2.V,
                b });
        Charset charset = cI.a;
        this.a = pipeline;
    }
}
