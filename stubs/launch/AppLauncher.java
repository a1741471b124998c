// Stand-in for a Kotlin one-argument function object (Function1.invoke under the name apply).
package launch;

public interface AppLauncher {
    Object apply(Object value);

    /** The same function object, called by a choice dialog with the picked item. */
    default void launch(Object value) {
        apply(value);
    }
}
