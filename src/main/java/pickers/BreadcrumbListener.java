package pickers;

import app.listeners.ClickTarget;

/**
 * A picker that shows Breadcrumbs: a click on crumb index opens that crumb's folder.
 */
public interface BreadcrumbListener extends ClickTarget {
    void onItemClick(int index);
}
