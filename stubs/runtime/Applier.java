// Stand-in for Compose runtime's Applier as the decompiled change ops call it.
package runtime;

public interface Applier {
    Object current();

    void up();
}
