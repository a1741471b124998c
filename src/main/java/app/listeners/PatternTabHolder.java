/*
 * Holds one PatternTab reference, set at construction and never changed.
 */
package app.listeners;

import org.priroto.commons.views.PatternTab;

public final class PatternTabHolder {
    public final PatternTab tab;

    public PatternTabHolder(PatternTab tab) {
        this.tab = tab;
    }
}
