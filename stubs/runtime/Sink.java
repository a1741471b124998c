// Stand-in for Compose runtime's ControlledComposition under the name the decompiled code uses.
package runtime;

public interface Sink {
}
