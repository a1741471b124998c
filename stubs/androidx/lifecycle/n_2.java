// Stand-in for androidx.lifecycle Lifecycle.Event under the name R8 gave it.
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
