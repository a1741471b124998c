package app.storage;

import com.google.gson.internal.bind.a_2;

import functions.AppLauncher;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

/**
 * Reselecting a tab calls the same listener as selecting it, so handlers see both as one event.
 * Null listeners are skipped.
 */
public final class TabSelectionHandler implements OnTabSelectedListener {
    public final AppLauncher selectedListener;

    public final AppLauncher unselectedListener;

    public TabSelectionHandler(AppLauncher appLauncher, AppLauncher appLauncher2) {
        this.selectedListener = appLauncher;
        this.unselectedListener = appLauncher2;
    }

    @Override
    public final void onTabReselected(Tab tab) {
        a_2.i(tab, "tab");
        AppLauncher appLauncher = this.selectedListener;
        if (appLauncher != null) {
            appLauncher.invoke(tab);
        }
    }

    @Override
    public final void onTabSelected(Tab tab) {
        a_2.i(tab, "tab");
        AppLauncher appLauncher = this.selectedListener;
        if (appLauncher != null) {
            appLauncher.invoke(tab);
        }
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        // Unselection goes only to the second listener.
        AppLauncher appLauncher = this.unselectedListener;
        if (appLauncher != null) {
            appLauncher.invoke(tab);
        }
    }
}
