/*
 * Marker interface: a BasePageHost that adds no members of its own.
 */
package ui.background;

import app.base.BasePageHost;

public interface BackgroundHost extends BasePageHost {
}
