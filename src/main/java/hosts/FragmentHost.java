package hosts;

import common.ContactSourceRef;

/**
 * A list tab of the main screen (favorites, recents, contacts).
 */
public interface FragmentHost {
    void setupFragment(ContactSourceRef activity);

    void refreshItems(Object callback);

    void setShowTabs(boolean showTabs);

    void onSearchQueryChanged(String text);

    void onSearchClosed();

    boolean canScrollUp();
}
