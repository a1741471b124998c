/*
 * Forwards TabLayout events to two optional functions. Selection and reselection both go to
 * selectedListener, and unselection goes to unselectedListener. A null function turns its event
 * into a no-op, and the functions' return values are ignored.
 */
package app.storage;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionHandler implements OnTabSelectedListener {
    public final Function1<Object, Object> selectedListener;

    public final Function1<Object, Object> unselectedListener;

    public TabSelectionHandler(Function1<Object, Object> appLauncher, Function1<Object, Object> appLauncher2) {
        this.selectedListener = appLauncher;
        this.unselectedListener = appLauncher2;
    }

    @Override
    public final void onTabReselected(Tab tab) {
        // Reselection is treated exactly like selection, so the same function runs again for a tab
        // that was already current.
        Intrinsics.checkNotNullParameter(tab, "tab");
        Function1<Object, Object> appLauncher = this.selectedListener;
        if (appLauncher != null) {
            appLauncher.invoke(tab);
        }
    }

    @Override
    public final void onTabSelected(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Function1<Object, Object> appLauncher = this.selectedListener;
        if (appLauncher != null) {
            appLauncher.invoke(tab);
        }
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        // Unlike the select and reselect handlers, this one passes the tab on without a null
        // check.
        Function1<Object, Object> appLauncher = this.unselectedListener;
        if (appLauncher != null) {
            appLauncher.invoke(tab);
        }
    }
}
