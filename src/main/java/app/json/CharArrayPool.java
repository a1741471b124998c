/*
 * Shared char-array pool. JsonStringBuffer.releaseBuffer returns its buffers to it.
 */
package app.json;

import collections.ArrayQueue;

import com.google.android.gms.internal.ads.wE;

public final class CharArrayPool extends wE {
    public static final CharArrayPool POOL = new CharArrayPool();
    static {
        // Runs once at class load, giving POOL an empty ArrayQueue before any buffer is released
        // into it.
        POOL.b = new ArrayQueue();
    }
}
