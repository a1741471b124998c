/*
 * Hosts the main tabbed screen: a ViewPager2 fed by a PolicyPagerAdapter whose pages are held as
 * weak references, read back as favorites at position 0, recents at 1, contacts at 2 and an ad
 * page at 3. onCreate inflates the toolbar menu, registers this activity on the default bus by
 * scanning its public @Subscribe methods, wires the pager, tab bar and pull-to-refresh, and
 * applies launch preferences. The page getters return null before onCreate creates the adapter or
 * after a page has been collected, so each caller checks for null. onDestroy removes the bus
 * subscriptions that onCreate added, and onPause stores the current page.
 */
package org.priroto.phone.activities;

import dialogs.PageListener;
import dialogs.ToggleDialogState;

import app.dialer.PolicyPagerAdapter;

import finder.ElementStore;

import app.contacts.picker.ViewBindingFactory;

import common.ContactSourceRef;
import common.DelayedAction;
import common.IndexedListener;
import common.TabSelectListener;

import app.pages.Page;
import app.pages.MangazingPage;

import databinding.TabPagerBinding;

import bus.Bus;
import bus.MethodCache;
import bus.Subscribe;
import bus.SubscriberMethod;
import bus.Subscription;

import addressbook.AddressBook;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.VB;
import com.google.android.gms.internal.ads.ro;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import io.ak1.BubbleTabBar;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

import org.priroto.commons.views.MySearchMenu;
import org.priroto.phone.R;
import org.priroto.phone.fragments.ContactsFragment;
import org.priroto.phone.fragments.FavoritesFragment;
import org.priroto.phone.fragments.RecentsFragment;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import hosts.FragmentHost;

import lazy.LazyBinding;
import lazy.LazyMode;

import paging.PageChangeCallback;

import viewext.ViewUtils2;

import config.PrefsHolder;
import config.DeviceInfo;

import helpers.IconSet;
import contextext.AdManager;
import prefsutil.PreferenceWriter;
import views.ViewFinder;
import tabs.TabRegistry;
import models.CallLogEvent;

import ui.listener.ClickDispatcher;

import animation.PageTransformers;

import unnamed.OverflowMode;

public final class MainActivity extends ContactSourceRef {

    public static final int ZERO_VALUE = 0;

    /**
     * Created in onCreate; until then every page getter and onAdServiceReady see null and do
     * nothing.
     */
    public PolicyPagerAdapter pagerAdapter;
    /**
     * Becomes true once the dial pad has been opened at launch, and is saved in
     * onSaveInstanceState so a recreated activity does not open it again.
     */
    public boolean openDialPadAtLaunch;
    /**
     * Last seen value of the show-tabs preference; onResume compares it with the current value to
     * push a change to the contacts and favorites fragments.
     */
    public boolean showTabsSetting;

    public final LazyBinding binding = ViewFinder.lazy(LazyMode.NONE, new ViewBindingFactory(this, 10));
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * activity reaches the started state.
     */
    public final ActivityResultLauncher activityLauncher;
    public final ArrayList pendingActions;

    public MainActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        activityLauncher = registerForActivityResult(new TabSelectListener(this), contract);
        pendingActions = new ArrayList<>();
    }

    /**
     * Only pager position 3 holds a MangazingPage. The ad is reloaded only while that page is the
     * current one and its instance is still reachable.
     */
    @Override
    public final void onAdServiceReady() {
        Log.d("MainActivity", "onAdServiceReady");
        int currentItem = getBinding().viewPager.getCurrentItem();
        if (currentItem == 3) {
            PolicyPagerAdapter adapter = this.pagerAdapter;
            if (adapter != null) {
                Reference pageReference = (WeakReference) adapter.fragments.get(3);
                Page page = pageReference != null ? (Page) pageReference.get() : null;
                // The instanceof check lets a page of another type at position 3 fall through
                // without a cast failure.
                MangazingPage adPage = (page != null && (page instanceof MangazingPage)) ? (MangazingPage) page : null;
                if (adPage != null) {
                    adPage.checkAndReloadAd();
                }
            }
        }
    }

    public final TabPagerBinding getBinding() {
        // All view access in this class goes through this cast of the lazily built binding.
        return (TabPagerBinding) binding.getValue();
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        Log.d("MainActivity", "onActionModeFinished");
        Log.d("MainActivity", "enablePullDown true");
        // Pull-to-refresh is turned off in startActionMode while an action mode is shown and
        // turned back on here when it ends.
        getBinding().refreshLayout.setEnabled(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On request 1007 the tab bar, which onResume hides while phone permission is missing, is
        // shown again and each list fragment that still exists reloads its items.
        if (requestCode == 1007) {
            BubbleTabBar tabsHolder = getBinding().tabBar;
            Intrinsics.checkNotNullExpressionValue(tabsHolder, "mainTabsHolder");
            ViewUtils2.showView(tabsHolder);

            ContactsFragment contactsFragment = getContactsFragment();
            if (contactsFragment != null) {
                contactsFragment.refreshItems(null);
            }

            FavoritesFragment favoritesFragment = getFavoritesFragment();
            if (favoritesFragment != null) {
                favoritesFragment.refreshItems(null);
            }

            RecentsFragment recentsFragment = getRecentsFragment();
            if (recentsFragment != null) {
                recentsFragment.refreshItems(null);
            }
        } else {
            // Request 1010 with any result other than -1 resets both blocking preferences to
            // false, so the next onCreate no longer calls requestCallBlockingAccess.
            if (requestCode == 1010 && resultCode != -1) {
                IconSet.showToast(this, R.string.call_blocking_refused, 1);
                IconSet.getPrefs(this).prefs.edit().putBoolean("block_unknown_numbers", false).apply();
                PreferenceWriter.putBoolean(IconSet.getPrefs(this).prefs, "block_hidden_numbers", false);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // While the search is open, back closes it and the activity stays open.
        if (getBinding().searchMenu.isSearchOpen()) {
            getBinding().searchMenu.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        PrefsHolder runPrefs = IconSet.getPrefs(this);
        // The counter grows on every onCreate, including recreation of the activity.
        int runCount = runPrefs.prefs.getInt("app_run_count", 0) + 1;
        runPrefs.prefs.edit().putInt("app_run_count", runCount).apply();

        // The rating dialog is built when the count is a multiple of 10, for example on the 10th
        // and 20th run, and only if the app is not marked rated, the stored ask time is not
        // negative and the resource flag does not hide rating.
        if (IconSet.getPrefs(this).prefs.getInt("app_run_count", 0) % 10 == 0
                && !IconSet.getPrefs(this).prefs.getBoolean("was_app_rated", false)
                && ((SharedPreferences) android.support.v4.media.b_2.a().b).getLong("has.ask.rate.at", 0L) >= 0L
                && !getResources().getBoolean(R.bool.hide_rating)) {
            new ToggleDialogState(this);
        }

        MySearchMenu searchMenu = getBinding().searchMenu;
        searchMenu.getToolbar().inflateMenu(R.menu.menu_main);
        // The color comes from a theme attribute with -1 as fallback and is applied to every menu
        // icon and to the overflow icon.
        int color = VB.h(searchMenu.getContext(), 2130969289, -1);
        Toolbar toolbar = searchMenu.getToolbar();
        Menu menu = toolbar.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        int size = menu.size();
        for (int i10 = ZERO_VALUE; i10 < size; i10++) {
            MenuItem item = menu.getItem(i10);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setTint(color);
            }
        }
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setTint(color);
        }

        searchMenu.setupMenu();
        searchMenu.updateHint();

        searchMenu.setOnSearchClosedListener(new IndexedListener(this, 7));
        searchMenu.setOnSearchTextChangedListener(new PageListener(13, this));
        searchMenu.getToolbar().setOnMenuItemClickListener(new TabSelectListener(this));

        // With the adapter not yet created, getCurrentFragment returns null here, so only filter
        // and delete-all stay visible.
        refreshMenuItems();

        Bus busWrapper = Bus.getDefault();
        if (ViewUtils2.isAndroidPlatform()) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Loading the class fails when the Android part of EventBus is missing
                Class androidComponentsImpl = AndroidComponentsImpl.class;
            } catch (ClassNotFoundException unused) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        // Subscriber methods are found once per class and cached, so later creations skip the
        // reflection below.
        ConcurrentHashMap cache = MethodCache.cache;
        List subscribers = (List) cache.get(MainActivity.class);
        if (subscribers == null) {
            // A find-state is taken from the first filled slot of a four-slot pool under its lock,
            // or made fresh when all slots are empty; it goes back into the first free slot after
            // use.
            ElementStore[] pool = MethodCache.findStatePool;
            ElementStore findState;
            pooled: {
                synchronized (pool) {
                    for (int i = 0; i < 4; i++) {
                        ElementStore[] slots = MethodCache.findStatePool;
                        findState = slots[i];
                        if (findState != null) {
                            slots[i] = null;
                            break pooled;
                        }
                    }
                }
                findState = new ElementStore();
            }
            findState.clazz = MainActivity.class;
            findState.subscriberClass = MainActivity.class;
            findState.skipSuperClasses = false;
            findState.subscriberInfo = null;
            // Walks from MainActivity up its superclasses collecting @Subscribe methods, until a
            // platform class is reached or skipSuperClasses is set.
            while ((Class) findState.clazz != null) {
                ro.w(findState.subscriberInfo);
                findState.subscriberInfo = null;
                Method[] declaredMethods;
                try {
                    declaredMethods = ((Class) findState.clazz).getDeclaredMethods();
                } catch (Throwable th) {
                    try {
                        // getMethods is the fallback when getDeclaredMethods fails; it already
                        // includes inherited public methods, so the superclass walk is stopped.
                        declaredMethods = ((Class) findState.clazz).getMethods();
                    } catch (LinkageError error) {
                        String message = "Could not inspect methods of " + ((Class) findState.clazz).getName()
                                + ". Please make this class visible to EventBus annotation processor to avoid reflection.";
                        throw new EventBusException(message, error);
                    }
                    findState.skipSuperClasses = true;
                }
                int length = declaredMethods.length;
                for (int i = 0; i < length; i++) {
                    Method method = declaredMethods[i];
                    int modifiers = method.getModifiers();
                    // public, and neither static, abstract, bridge nor synthetic
                    if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                        Class[] parameterTypes = method.getParameterTypes();
                        if (parameterTypes.length == 1) {
                            Subscribe annotation = method.getAnnotation(Subscribe.class);
                            if (annotation != null) {
                                Class eventType = parameterTypes[0];
                                // The first method for an event type is stored directly; a second
                                // one replaces the entry with the find-state and both go through
                                // checkMethodSignature, which decides whether the new method is
                                // kept.
                                Map anyMethodByEventType = (Map) findState.anyMethodByEventType;
                                Object existing = anyMethodByEventType.put(eventType, method);
                                if (existing != null) {
                                    if (existing instanceof Method) {
                                        if (!findState.checkMethodSignature((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }
                                        anyMethodByEventType.put(eventType, findState);
                                    }
                                    if (!findState.checkMethodSignature(method, eventType)) {
                                        continue;
                                    }
                                }
                                ThreadMode threadMode = annotation.threadMode();
                                ((List) findState.subscriberMethods).add(new SubscriberMethod(method, eventType, threadMode, annotation.priority(), annotation.sticky()));
                            }
                        }
                    }
                }
                if (findState.skipSuperClasses) {
                    findState.clazz = null;
                    continue;
                }
                // Superclasses whose names start with java., javax., android. or androidx. end the
                // walk; any other superclass is scanned on the next pass.
                Class superclass = ((Class) findState.clazz).getSuperclass();
                findState.clazz = superclass;
                String name = superclass.getName();
                if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                        && !name.startsWith("androidx.")) {
                    continue;
                }
                findState.clazz = null;
            }
            // Copied before the find-state is cleared, since clearing empties the list the methods
            // were gathered in.
            ArrayList foundMethods = new ArrayList<>((List) findState.subscriberMethods);
            subscribers = foundMethods;
            ((List) findState.subscriberMethods).clear();
            ((Map) findState.anyMethodByEventType).clear();
            ((Map) findState.subscriberClassByMethodKey).clear();
            ((StringBuilder) findState.methodKeyBuilder).setLength(0);
            findState.subscriberClass = null;
            findState.clazz = null;
            findState.skipSuperClasses = false;
            findState.subscriberInfo = null;
            synchronized (MethodCache.findStatePool) {
                for (int i = 0; i < 4; i++) {
                    ElementStore[] slots = MethodCache.findStatePool;
                    if (slots[i] == null) {
                        slots[i] = findState;
                        break;
                    }
                }
            }
            // An empty result throws; refreshCallLog is public, non-static, takes one parameter
            // and carries @Subscribe, so the list holds at least that method.
            if (foundMethods.isEmpty()) {
                throw new EventBusException("Subscriber " + String.valueOf(MainActivity.class)
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            cache.put(MainActivity.class, subscribers);
        }
        // Each subscribe call registers this instance for one method's event type; onDestroy
        // removes these entries.
        synchronized (busWrapper) {
            for (SubscriberMethod item : (List<SubscriberMethod>) subscribers) {
                busWrapper.subscribe(this, item);
            }
        }

        // The restored flag keeps the dial pad from opening again after recreation.
        if (savedInstanceState != null) {
            this.openDialPadAtLaunch = savedInstanceState.getBoolean("open_dial_pad_at_launch");
        } else {
            this.openDialPadAtLaunch = false;
        }

        getBinding().dialButton.setOnClickListener(new ClickDispatcher(25, this));

        Log.d("MainActivity", "initFragments");
        // The adapter must exist before the page getters and onAdServiceReady can reach any page.
        this.pagerAdapter = new PolicyPagerAdapter(this);
        getBinding().viewPager.setPageTransformer(PageTransformers.fromAnimation(AdManager.getPrefs(this).transitions.getAnimation()));
        getBinding().viewPager.setAdapter(this.pagerAdapter);
        ViewPager2 viewPager = getBinding().viewPager;
        PageChangeCallback pageChangeCallback = new PageChangeCallback(3, this);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        BubbleTabBar tabBar = getBinding().tabBar;
        // Tab bar selections go to a TabSelectListener bound to this activity.
        tabBar.P = new TabSelectListener(this);

        ViewPager2 viewPager2 = getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
        ViewUtils2.attachPageCallback(viewPager2, new IndexedListener(this, 4));

        boolean hasTelephony = DeviceInfo.hasTelephony();
        // Call-blocking access is requested only on devices with telephony and only while at least
        // one blocking preference is on.
        if (hasTelephony && (AdManager.getPrefs(this).prefs.getBoolean("block_unknown_numbers", false)
                || AdManager.getPrefs(this).prefs.getBoolean("block_hidden_numbers", false))) {
            requestCallBlockingAccess();
        }

        // With the launch preference on and the flag false, DialpadActivity opens once and the
        // flag is set, so a later onCreate with saved state skips this.
        if (AdManager.getPrefs(this).prefs.getBoolean("open_dial_pad_at_launch", false) && !this.openDialPadAtLaunch) {
            Intent intent = new Intent(getApplicationContext(), DialpadActivity.class);
            startActivity(intent);
            this.openDialPadAtLaunch = true;
        }

        this.showTabsSetting = AdManager.getPrefs(this).isShowTabs();

        // The page count is copied into a static field on AddressBook.
        AddressBook.pageCount = AdManager.getPrefs(this).getPageCount();

        getBinding().refreshLayout.setOnRefreshListener(new IndexedListener(this, 5));

        OverflowMode refreshLayout = getBinding().refreshLayout;
        IndexedListener indexedListener = new IndexedListener(this, 6);
        // Unlike the refresh listener, this one is appended to the layout's own listener list.
        refreshLayout.listeners.add(indexedListener);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each event type recorded for this instance has its subscription list scanned; matching
        // entries are deactivated and removed, then the type list is dropped.
        Bus busWrapper = Bus.getDefault();
        synchronized (busWrapper) {
            List<Class<?>> list = (List) busWrapper.typesBySubscriber.get(this);
            if (list != null) {
                for (Class<?> cls : list) {
                    List list2 = (List) busWrapper.subscriptionsByEventType.get(cls);
                    if (list2 != null) {
                        int size = list2.size();
                        int i10 = 0;
                        while (i10 < size) {
                            Object obj = list2.get(i10);
                            i10++;
                            // After removing index i10 - 1, both index and size step back so the
                            // element shifted into that slot is checked next; for example size 3
                            // with a match at 0 leaves index 0 and size 2.
                            if (((Subscription) obj).subscriber == this) {
                                ((Subscription) obj).active = false;
                                list2.remove(i10 - 1);
                                i10--;
                                size--;
                            }
                        }
                    }
                }
                busWrapper.typesBySubscriber.remove(this);
            } else {
                // Reached when this instance has no recorded event types, for example when
                // onCreate threw before subscribing.
                busWrapper.logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + MainActivity.class);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdManager.getPrefs(this).prefs.getInt("show_tabs", 7);
        // Stored here so onResume can tell whether the preference changed while the activity was
        // paused.
        this.showTabsSetting = AdManager.getPrefs(this).isShowTabs();
        int currentItem = getBinding().viewPager.getCurrentItem();
        PrefsHolder prefs = AdManager.getPrefs(this);
        int listSize = TabRegistry.items.size();
        // An index not below the TabRegistry item count is stepped back by one, for example index
        // 4 with 4 items is saved as 3.
        if (currentItem >= listSize) {
            currentItem--;
        }
        PreferenceWriter.putInt(prefs.prefs, "last_used_view_pager_page", currentItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean showTabs = AdManager.getPrefs(this).isShowTabs();
        if (this.showTabsSetting != showTabs) {
            FragmentHost contactsFragment = getContactsFragment();
            if (contactsFragment != null) {
                contactsFragment.setShowTabs(showTabs);
            }

            FragmentHost favoritesFragment = getFavoritesFragment();
            if (favoritesFragment != null) {
                favoritesFragment.setShowTabs(showTabs);
            }

            this.showTabsSetting = AdManager.getPrefs(this).isShowTabs();
        }

        // With phone permission the tab bar is shown and a delayed action runs after 200 ms;
        // without it the tab bar is hidden and PhonePermissionActivity is started instead.
        if (IconSet.hasPhonePermission(this)) {
            BubbleTabBar tabsHolder = getBinding().tabBar;
            Intrinsics.checkNotNullExpressionValue(tabsHolder, "mainTabsHolder");
            ViewUtils2.showView(tabsHolder);
            new Handler(getMainLooper()).postDelayed(new DelayedAction(this, 0), 200L);
            return;
        }
        BubbleTabBar tabsHolder2 = getBinding().tabBar;
        Intrinsics.checkNotNullExpressionValue(tabsHolder2, "mainTabsHolder");
        ViewUtils2.hideView(tabsHolder2);
        Intent intent = new Intent(this, PhonePermissionActivity.class);
        Intent addFlags = intent.addFlags(268468224);
        startActivity(addFlags);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Saved so onCreate can restore it and not reopen the dial pad after recreation.
        bundle.putBoolean("open_dial_pad_at_launch", this.openDialPadAtLaunch);
    }

    public final ContactsFragment getContactsFragment() {
        PolicyPagerAdapter policyPagerAdapter = this.pagerAdapter;
        ContactsFragment fragment = null;
        if (policyPagerAdapter != null) {
            // Contacts are read from position 2; null when the adapter is missing, the weak
            // reference is gone or cleared, or the page has no fragment host.
            Reference pageReference = (WeakReference) policyPagerAdapter.fragments.get(2);
            Page page = pageReference != null ? (Page) pageReference.get() : null;
            FragmentHost host = page != null ? page.getFragmentHost() : null;
            if (host != null) {
                fragment = (ContactsFragment) host;
            }
        }
        return fragment;
    }

    public final FragmentHost getCurrentFragment() {
        PolicyPagerAdapter policyPagerAdapter = this.pagerAdapter;
        FragmentHost host = null;
        if (policyPagerAdapter != null) {
            // Uses whichever page the pager shows now, so the result changes as the user swipes.
            int currentItem = getBinding().viewPager.getCurrentItem();
            Reference pageReference = (WeakReference) policyPagerAdapter.fragments.get(currentItem);
            if (pageReference != null) {
                Page page = (Page) pageReference.get();
                if (page != null) {
                    host = page.getFragmentHost();
                }
            }
        }
        return host;
    }

    public final FavoritesFragment getFavoritesFragment() {
        PolicyPagerAdapter adapter = this.pagerAdapter;
        FragmentHost host = null;
        if (adapter != null) {
            // Favorites are read from position 0, with the same null cases as the other page
            // getters.
            Reference pageReference = (WeakReference) adapter.fragments.get(0);
            Page page = pageReference != null ? (Page) pageReference.get() : null;
            if (page != null) {
                host = page.getFragmentHost();
            }
        }
        if (host != null) {
            return (FavoritesFragment) host;
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshCallLog(CallLogEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        RecentsFragment recentsFragment = getRecentsFragment();
        if (recentsFragment != null) {
            recentsFragment.refreshItems(null);
        }
    }

    public final RecentsFragment getRecentsFragment() {
        PolicyPagerAdapter policyPagerAdapter = this.pagerAdapter;
        RecentsFragment fragment = null;
        if (policyPagerAdapter != null) {
            // Recents are read from position 1.
            Reference pageReference = (WeakReference) policyPagerAdapter.fragments.get(1);
            Page page = pageReference != null ? (Page) pageReference.get() : null;
            FragmentHost host = page != null ? page.getFragmentHost() : null;
            if (host != null) {
                fragment = (RecentsFragment) host;
            }
        }
        return fragment;
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        Log.d("MainActivity", "startActionMode");
        Log.d("MainActivity", "enablePullDown false");
        // Disabled for the length of the action mode; onActionModeFinished enables it again.
        getBinding().refreshLayout.setEnabled(false);
        return super.startActionMode(callback);
    }

    public final void refreshMenuItems() {
        FragmentHost currentFragment = getCurrentFragment();
        Log.d("MainActivity", "refreshMenuItems" + currentFragment);
        // Clear call history shows only on recents, filter and delete-all on every other page or
        // when no page is found, new contact only on contacts and sort only on favorites.
        boolean isRecentsFragment = currentFragment instanceof RecentsFragment;
        Menu menu = getBinding().searchMenu.getToolbar().getMenu();
        MenuItem delete_history = menu.findItem(R.id.clear_call_history);
        delete_history.setVisible(isRecentsFragment);
        MenuItem item_filter = menu.findItem(R.id.filter);
        item_filter.setVisible(!isRecentsFragment);
        MenuItem item_delete_all = menu.findItem(R.id.delete_all);
        item_delete_all.setVisible(!isRecentsFragment);
        MenuItem create_new_contact = menu.findItem(R.id.create_new_contact);
        create_new_contact.setVisible(currentFragment instanceof ContactsFragment);
        MenuItem sort = menu.findItem(R.id.sort);
        sort.setVisible(currentFragment instanceof FavoritesFragment);
        MenuItem item_switch_view_type = menu.findItem(R.id.change_view_type);
        // The view-type switch shows on favorites only while the stored view type is 1; the
        // default 2 keeps it hidden.
        item_switch_view_type.setVisible(currentFragment instanceof FavoritesFragment
                && AdManager.getPrefs(this).prefs.getInt("view_type", 2) == 1);
    }
}
