// Stand-in for the commons library's selectable list adapter (no list of this app uses it).
package adapters;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SelectableAdapter {
    public final List<Object> items = new ArrayList<>();
    protected final HashSet<Integer> selected = new HashSet<>();

    public int getSelectedCount() {
        return selected.size();
    }

    public void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            selected.add(i);
        }
    }

    public void clearSelection() {
        selected.clear();
    }
}
