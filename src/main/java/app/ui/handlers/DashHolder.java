/*
 * Keeps one DashActivity reference, set once in the constructor and never reassigned.
 */
package app.ui.handlers;

import com.rendanex.ui.dash.DashActivity;

public final class DashHolder {

    public final DashActivity activity;

    public DashHolder(DashActivity dashActivity) {
        this.activity = dashActivity;
    }
}
