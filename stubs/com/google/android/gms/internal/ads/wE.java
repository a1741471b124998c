// Stand-in for kotlinx.serialization's CharArrayPoolBase (charsTotal, arrays), merged under an ads name.
package com.google.android.gms.internal.ads;

public class wE {
    public int a;
    public Object b;
}
