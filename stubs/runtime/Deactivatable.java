// Stand-in for Compose runtime's RecomposeScopeImpl (its release) under the name the decompiled change ops use.
package runtime;

public interface Deactivatable {
    void deactivate();
}
