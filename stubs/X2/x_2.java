// Stand-in for Glide's RecyclableBufferedInputStream under the name R8 gave it.
package X2;

public abstract class x_2 extends java.io.InputStream {
}
