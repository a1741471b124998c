// Stand-in for Glide's InputStreamRewinder merged with ParcelFileDescriptorRewinder, under the name R8 gave it.
package com.bumptech.glide.load.data;

public final class n_2 {
    /** the rewindable stream */
    public final Object b;
    private final android.os.ParcelFileDescriptor descriptor;

    public n_2(java.io.InputStream stream, R2.h_2 pool) {
        b = stream;
        descriptor = null;
    }

    public n_2(android.os.ParcelFileDescriptor descriptor) {
        b = null;
        this.descriptor = descriptor;
    }

    /** rewindAndGet */
    public android.os.ParcelFileDescriptor b() {
        return descriptor;
    }
}
