/*
 * Growable char buffer for JSON output. Text is appended at size, and the buffer grows through
 * ensureCapacity. releaseBuffer returns the array to CharArrayPool.POOL. buffer must be assigned
 * before any append, because every method reads it.
 */
package app.json;

import collections.ArrayQueue;

import com.google.android.gms.internal.ads.wE;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Json String Buffer
 */
public final class JsonStringBuffer {

    public char[] buffer;
    public int size;

    /**
     * Grows to the larger of twice length and length + add. Example: length 10, add 5 and a
     * 12-char buffer give newLength 15; since 12 <= 15, the buffer becomes 20 chars. It also grows
     * when it is exactly full.
     */
    public final void ensureCapacity(int length, int add) {
        int newLength = add + length;
        char[] current = this.buffer;
        if (current.length <= newLength) {
            int doubled = length * 2;
            int newSize = newLength < doubled ? doubled : newLength;
            char[] data = Arrays.copyOf(current, newSize);
            Intrinsics.checkNotNullExpressionValue(data, "copyOf(this, newSize)");
            this.buffer = data;
        }

    }

    public final void releaseBuffer() {
        wE pool = CharArrayPool.POOL;
        char[] array = this.buffer;
        Intrinsics.checkNotNullParameter(array, "array");
        // The check and update of the pool's count run under the pool's lock. The array is queued
        // only if the count plus its length stays below MAX_POOL_SIZE. Otherwise it is not queued.
        synchronized (pool) {
            int allocated = pool.a;
            if (array.length + allocated < JsonConstants.MAX_POOL_SIZE) {
                pool.a = allocated + array.length;
                ((ArrayQueue) pool.b).addLast(array);
            }
        }

    }

    public final void appendText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        if (length == 0) {
            return;
        }

        // Reserves room at the current size before copying, because getChars writes past size.
        this.ensureCapacity(this.size, length);
        char[] chars = this.buffer;
        int offset = this.size;
        text.getChars(0, text.length(), chars, offset);
        this.size += length;
    }

    @Override
    public final String toString() {
        char[] chars = this.buffer;
        // Only the first size chars are used; anything beyond size in the array is ignored.
        return new String(chars, 0, this.size);
    }
}
