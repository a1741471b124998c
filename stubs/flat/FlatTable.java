// Stand-in for the flatbuffers Table that emoji2 bundles, under the name R8 gave it.
package flat;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer bb;
    public int bbPos;

    public int __offset(int vtableOffset) {
        int vtable = bbPos - bb.getInt(bbPos);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
