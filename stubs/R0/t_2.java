// Stand-in for Compose UI's PopupLayout (parent bounds, content size) under the name R8 gave it.
package R0;

public class t_2 {
    public Object parentBounds;
    public Object popupContentSize;

    public static Object h(t_2 popup) {
        return popup.parentBounds;
    }
}
