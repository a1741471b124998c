/*
 * Finds the main screen's pager, refresh layout, tab bar, search menu and dial button by id once,
 * in the constructor, and keeps them in final fields; inflate creates the layout and wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import io.ak1.BubbleTabBar;
import org.priroto.commons.views.MySearchMenu;
import org.priroto.phone.R;
import unnamed.OverflowMode;

/**
 * Binding of the main screen (activity_main).
 */
public final class TabPagerBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final OverflowMode refreshLayout;
    public final BubbleTabBar tabBar;
    public final MySearchMenu searchMenu;
    public final ImageView dialButton;

    /**
     * findViewById returns null for an id missing from the inflated layout, so any of these fields
     * can end up null; nothing here checks.
     */
    public TabPagerBinding(View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.view_pager);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.tabBar = root.findViewById(R.id.main_tabs_holder);
        this.searchMenu = root.findViewById(R.id.main_menu);
        this.dialButton = root.findViewById(R.id.main_dialpad_button);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller has to place the
        // returned root itself.
        return new TabPagerBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
