/*
 * Contract shared by tab pages: a fragment host, which can be null, and a hook run on selection.
 */
package app.pages;

import hosts.FragmentHost;

public abstract interface Page {
    public abstract FragmentHost getFragmentHost();
    public abstract void onSelect();
}
