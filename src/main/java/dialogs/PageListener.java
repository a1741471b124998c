/*
 * Forwards each search text change to the main screen's current list tab, turning the text into a
 * string first.
 */
package dialogs;

import hosts.FragmentHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.priroto.phone.activities.MainActivity;

/**
 * Kind 13: the search text changed, the current list narrows to it.
 */
public final class PageListener implements Function1<Object, Object> {
    public final int kind;
    public final MainActivity activity;

    public PageListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object text) {
        // When the activity has no current tab, the text is dropped.
        FragmentHost current = activity.getCurrentFragment();
        if (current != null) {
            // String.valueOf turns a null text into the string "null" rather than throwing.
            current.onSearchQueryChanged(String.valueOf(text));
        }
        return Unit.INSTANCE;
    }
}
