/*
 * Single-method callback that is handed an ActionHandle through onAction.
 */
package app.action;

import handle.ActionHandle;

public interface ActionListener {
    void onAction(ActionHandle action);
}
