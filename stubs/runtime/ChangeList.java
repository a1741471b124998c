// Stand-in for Compose runtime's RememberManager as the decompiled change ops call it: side effects, remembered and forgotten values.
package runtime;

import java.util.ArrayList;
import java.util.List;

public class ChangeList {
    public final List<Object> callbacks = new ArrayList<>();
    public final List<Object> remembered = new ArrayList<>();
    public final List<Object> forgotten = new ArrayList<>();

    public void record(Object instance, int endRelativeOrder, int priority, int endRelativeAfter) {
        forgotten.add(instance);
    }
}
