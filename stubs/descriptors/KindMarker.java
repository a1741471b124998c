// Stand-in for kotlinx.serialization's StructureKind.CLASS under the name R8 gave it.
package descriptors;

public final class KindMarker {
    public static final KindMarker INSTANCE = new KindMarker();
}
