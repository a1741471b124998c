package app.storage;

import functions.AppLauncher;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(tab, "tab");
        AppLauncher appLauncher = this.selectedListener;
        if (appLauncher != null) {
            appLauncher.invoke(tab);
        }
    }

    @Override
    public final void onTabSelected(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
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
