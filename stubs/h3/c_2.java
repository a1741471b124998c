// Stand-in for Glide's ByteBufferUtil (rewind) under the name R8 gave it.
package h3;

public final class c_2 {
    public static java.nio.ByteBuffer c(java.nio.ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
