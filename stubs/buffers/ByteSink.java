// Stand-in for a library output interface that R8 merged into CallUtils (write(bytes, offset, length)).
package buffers;

public interface ByteSink {
    int writeBytes(byte[] bytes, int offset, int length);
}
