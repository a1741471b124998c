// Stand-in for an unidentified library type: the argument of the copied app.action callbacks.
package handle;

public interface ActionHandle {
}
