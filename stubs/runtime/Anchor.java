// Stand-in for Compose runtime's slot-table Anchor.
package runtime;

public class Anchor {
    public int location;

    public boolean isValid() {
        return location != Integer.MIN_VALUE;
    }
}
