package tabs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The list tabs of the main screen, in pager order, by their show_tabs bit: favorites, recents,
 * contacts. The magazine page follows them.
 */
public final class TabRegistry {
    public static final List<Integer> items = Collections.unmodifiableList(Arrays.asList(1, 2, 4));

    private TabRegistry() {
    }
}
