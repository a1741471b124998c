// Stand-in for Compose runtime's RecomposeScopeOwner (invalidate, release, read) under the name the decompiled code uses; add() returns the R8-unboxed InvalidationResult.
package runtime;

public interface Recorder extends Sink {
    int add(Deactivatable scope, Object instance);

    void reset();

    void accept(Object instance);
}
