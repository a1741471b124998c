/*
 * Supplies the pages of a ViewPager2 in one of two modes, fixed by the constructor. A
 * FragmentActivity gives mode 0, with four onboarding pages. A ContactSourceRef gives mode 1, with
 * tab pages numbering TabRegistry.items plus one. Each page is recorded in the fragments map under
 * its position when it is created, so getPage can find it only after the pager has created that
 * position. Mode 0 stores the fragment itself; mode 1 stores it wrapped in a WeakReference.
 */
package app.dialer;

import android.os.Bundle;

import android.util.Log;
import app.pages.ContactsPage;
import app.pages.FavoritesPage;
import app.pages.MangazingPage;
import app.pages.RecentsPage;
import app.pages.TabContent;

import common.ContactSourceRef;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;
import tabs.TabRegistry;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class PolicyPagerAdapter extends FragmentStateAdapter {
    // 0: policy pages, 1: main tab pages
    public final int mode;

    /**
     * Raw map from an Integer position to the page created there. Creating the same position again
     * replaces the earlier entry.
     */
    public final HashMap fragments;

    public PolicyPagerAdapter(FragmentActivity fm) {
        super(fm);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.fragments = new HashMap();
    }

    @Override
    public final int getItemCount() {

        // Mode 0 always has 4 pages. Mode 1 has one more than the registry, so 3 registered items
        // give 4 pages.
        switch (mode) {
            case 0:
                return 4;
            default:
                return TabRegistry.items.size() + 1;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (mode) {
            case 0:
                if (position == 0) {
                    PolicyFragment terms = new PolicyFragment();
                    Bundle args = new Bundle();
                    args.putString("arg_url", "https://policy.example/terms");
                    terms.setArguments(args);
                    fragments.put(position, terms);

                    return terms;
                }
                if (position == 1) {
                    PolicyFragment fragment = new PolicyFragment();
                    Bundle args = new Bundle();
                    args.putString("arg_url", "https://policy.example/privacy");
                    fragment.setArguments(args);
                    fragments.put(position, fragment);

                    return fragment;
                }
                // Position 2 is a DefaultDialerFragment that still receives a URL argument.
                // Position 3, and any higher position, falls through to a PermissionFragment with
                // no arguments.
                if (position == 2) {
                    DefaultDialerFragment fragment = new DefaultDialerFragment();
                    Bundle args = new Bundle();
                    args.putString("arg_url", "https://policy.example/permissions");
                    fragment.setArguments(args);
                    fragments.put(position, fragment);

                    return fragment;
                }
                PermissionFragment permission = new PermissionFragment();
                fragments.put(position, permission);

                return permission;

            default:
                TabContent tabFragment = null;
                // Positions 0–2 are fixed tabs, and every later position becomes a MangazingPage.
                // With 4 pages, position 3 is the only one of those.
                if (position == 0) {
                    tabFragment = new FavoritesPage();
                } else if (position == 1) {
                    tabFragment = new RecentsPage();
                } else if (position == 2) {
                    tabFragment = new ContactsPage();
                } else {
                    tabFragment = new MangazingPage();
                }

                fragments.put(position, new WeakReference(tabFragment));
                return tabFragment;
        }
    }

    public final PolicyPage getPage(int position) {
        Log.d("Adapter", "getPage: " + position);
        // Returns null for a position the pager has not created yet.
        Object obj = fragments.get(position);

        return (PolicyPage) obj;
    }

    public PolicyPagerAdapter(ContactSourceRef atv) {
        super(atv);

        this.mode = 1;
        Intrinsics.checkNotNullParameter(atv, "atv");
        this.fragments = new HashMap();
    }
}
