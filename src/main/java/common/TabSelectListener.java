/*
 * A single instance serves three roles for MainActivity. It handles the result of the background
 * screen launched through activityLauncher, the toolbar menu clicks, and tab-bar taps, which move
 * the view pager to the matching page.
 */
package common;

import android.content.Intent;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import io.ak1.OnBubbleClickListener;
import org.priroto.phone.R;
import org.priroto.phone.activities.MainActivity;
import org.priroto.phone.activities.SettingsActivity;
import org.priroto.phone.fragments.RecentsFragment;

/**
 * The main screen's toolbar menu, its tab bar and the result of the screens it launches.
 */
public final class TabSelectListener implements ActivityResultCallback<ActivityResult>, Toolbar.OnMenuItemClickListener,
        OnBubbleClickListener {
    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    /** Back from the call-screen customisation: the lists may show new data. */
    @Override
    public void onActivityResult(ActivityResult result) {
        activity.refreshMenuItems();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.clear_call_history) {
            // With a null selection, every row of the system call log is deleted. The recents tab
            // is then reloaded to show the empty log.
            activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, null, null);
            RecentsFragment recents = activity.getRecentsFragment();
            if (recents != null) {
                recents.refreshItems(null);
            }
        } else if (id == R.id.create_new_contact) {
            activity.startActivity(new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI));
        } else if (id == R.id.change_view_type) {
            // The view type toggles between 1 and 2. Because the default is 2, the first tap
            // stores 1, and any other stored value also becomes 1.
            int viewType = contextext.AdManager.getPrefs(activity).prefs.getInt("view_type", 2);
            contextext.AdManager.getPrefs(activity).prefs.edit().putInt("view_type", viewType == 1 ? 2 : 1).apply();
            activity.refreshMenuItems();
        } else if (id == R.id.call_backgrounds) {
            // The screen is launched through activityLauncher so that onActivityResult above runs
            // when it returns.
            activity.activityLauncher.launch(new Intent().setClassName(activity, "com.rendanex.ui.splash.WelcomeActivity"));
        } else if (id == R.id.settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        } else {
            return false;
        }
        // Returning true marks the item as handled; unknown ids return false.
        return true;
    }

    /** A tab of the tab bar was tapped: its page is shown. */
    @Override
    public void onBubbleClick(int id) {
        // The tapped bubble's position among the tab bar's children is used as the pager index.
        // indexOfChild gives -1 when the id is not a direct child, and the guard skips that case.
        int index = activity.getBinding().tabBar.indexOfChild(activity.getBinding().tabBar.findViewById(id));
        if (index >= 0) {
            activity.getBinding().viewPager.setCurrentItem(index);
        }
    }
}
