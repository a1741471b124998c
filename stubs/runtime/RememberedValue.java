// Stand-in for Compose runtime's RememberObserverHolder (the remembered observer and its anchor).
package runtime;

public class RememberedValue {
    public Object remembered;
    public Anchor anchor;
}
