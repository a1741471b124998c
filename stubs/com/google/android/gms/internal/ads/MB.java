// Stand-in for Guava BaseEncoding shaded in play-services-ads: base16 in lower case.
package com.google.android.gms.internal.ads;

public class MB {
    public static final MB d = new MB();

    /** lowerCase */
    public MB d() {
        return this;
    }

    /** encode */
    public String g(byte[] bytes, int length) {
        StringBuilder text = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            text.append(Character.forDigit((bytes[i] >> 4) & 15, 16)).append(Character.forDigit(bytes[i] & 15, 16));
        }
        return text.toString();
    }
}
