// Stand-in for Glide's ParcelFileDescriptorRewinder type reader under the name R8 gave it.
package D2;

public final class c_2 {
    private final com.bumptech.glide.load.data.n_2 rewinder;
    private final R2.h_2 pool;

    public c_2(com.bumptech.glide.load.data.n_2 rewinder, R2.h_2 pool) {
        this.rewinder = rewinder;
        this.pool = pool;
    }

    public com.bumptech.glide.load.ImageHeaderParser.ImageType w(O2.e_2 parser) throws java.io.IOException {
        try (java.io.InputStream stream = new java.io.FileInputStream(rewinder.b().getFileDescriptor())) {
            return parser.getType(stream);
        }
    }
}
