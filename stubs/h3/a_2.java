// Stand-in for Glide's ByteBufferUtil.ByteBufferStream under the name R8 gave it.
package h3;

public class a_2 extends java.io.InputStream {
    private final java.nio.ByteBuffer buffer;

    public a_2(java.nio.ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }
}
