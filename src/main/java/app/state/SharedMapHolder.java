/*
 * Each instance stores the map held in u_2.P at construction, without copying it.
 */
package app.state;

import java.util.Map;

import util.window.u_2;

public final class SharedMapHolder {
    public final Map sharedMap;

    public SharedMapHolder() {
        sharedMap = u_2.P;
    }
}
