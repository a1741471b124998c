/*
 * A policy page that lists the runtime permissions the app needs and ends the policy flow once
 * each listed group is granted. onViewReady registers one requester per group, builds the
 * permissions list in display order and wires a RecyclerView to it. Tapping a row either starts
 * that row's request or, if it is already granted, redraws the row. acceptPolicy checks each entry
 * against the live grant state, marks the policy as read in shared preferences and finishes the
 * host with RESULT_OK (-1). onViewReady dereferences the binding that setupBinding creates,
 * without a null check.
 */
package app.dialer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rendanex.model.Permission;
import com.rendanex.ui.policy.PolicyActivity;

import alert.ui.ItemAdapter2;
import app.base.BaseFragment;
import app.base.GridSpacingDecoration;
import app.permission.CallRecordRequester;
import app.permission.PermissionRequest;
import common.PermissionUtils;
import databinding.FragmentPermissionBinding;
import display.CallState;
import app.recycler.ItemClickSupport;

import java.util.ArrayList;

public final class PermissionFragment extends BaseFragment<FragmentPermissionBinding, PolicyHost> implements PolicyPage {
    /**
     * One requester per permission group, created in onViewReady; each is also stored as the
     * launcher of the matching Permission entry, so onItemClicked reaches it through the list.
     */
    public CallRecordRequester callLogRequester;
    public CallRecordRequester contactRequester;
    public CallRecordRequester phoneStateRequester;
    public CallRecordRequester postNotificationRequester;
    /**
     * The rows shown by the adapter, in display order, so a list index equals an adapter position.
     * It is cleared and refilled on each onViewReady and holds three entries, or four on API 33
     * and up.
     */
    public final ArrayList<Permission> permissions = new ArrayList<>();

    @Override
    public final void onPageHidden() {
        // Every row is redrawn so it re-reads its grant state; an empty list, a missing binding or
        // a missing adapter skips this.
        if (!this.permissions.isEmpty()) {
            FragmentPermissionBinding fragmentPermissionBinding = (FragmentPermissionBinding) this.binding;
            RecyclerView recyclerView = fragmentPermissionBinding != null ? fragmentPermissionBinding.recyclerView : null;
            if (recyclerView != null) {
                RecyclerView.Adapter contactAdapter = recyclerView.getAdapter();
                if (contactAdapter != null) {
                    contactAdapter.notifyItemRangeChanged(0, this.permissions.size(), null);
                }
            }
        }
    }

    @Override
    public final String getTitle() {
        String string = getString(R.string.error_permission_needed);
        return string;
    }

    @Override
    public final void acceptPolicy() {
        Log.d("PermissionFragment", "canNext: ");
        ArrayList<Permission> arrayList = this.permissions;
        // z stays true only if every entry reports granted; once one fails, granted is no longer
        // called for the rest, and an empty list counts as all granted.
        boolean z = true;
        for (Permission permission : arrayList) {
            if (z && !permission.granted(requireContext())) {
                z = false;
            }
        }
        if (z) {
            PolicyHost policyHost = (PolicyHost) this.callback;
            if (policyHost != null) {
                PolicyActivity policyActivity = (PolicyActivity) policyHost;
                Log.d("PolicyActivity", "policyReady: ");
                ((SharedPreferences) android.support.v4.media.b_2.a().b).edit().putBoolean("read.policy", true).apply();
                ((SharedPreferences) android.support.v4.media.b_2.a().b).edit().putBoolean("read.tern", true).apply();
                policyActivity.setResult(-1);
                policyActivity.finish();
                return;
            }
            return;
        }
        // If any group is still missing, the user only sees a toast and stays on the page.
        Toast.makeText(requireContext(), R.string.msg_permissions_not_yet_granted, Toast.LENGTH_SHORT).show();
    }

    public final void onItemClicked(int i) {
        // A negative position or one past the end of the list is ignored.
        if (i < 0 || i >= this.permissions.size()) {
            return;
        }
        // An ungranted row starts its group's request through the stored launcher, which the cast
        // expects to be a CallRecordRequester, as onViewReady sets it; an already granted row is
        // only redrawn.
        if (!this.permissions.get(i).granted(requireContext())) {
            PermissionRequest launcher = this.permissions.get(i).getLauncher();
            if (launcher != null) {
                ((CallRecordRequester) launcher).checkOrRequest();
                return;
            }
            return;
        }
        FragmentPermissionBinding fragmentPermissionBinding = (FragmentPermissionBinding) this.binding;
        RecyclerView recyclerView = fragmentPermissionBinding != null ? fragmentPermissionBinding.recyclerView : null;
        if (recyclerView != null) {
            RecyclerView.Adapter contactAdapter = recyclerView.getAdapter();
            if (contactAdapter != null) {
                contactAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public final void setupBinding(ViewGroup container) {
        // Inflated with a null parent and attachToRoot false. A layout without
        // permissionRecyclerView fails at once with the resource name in the NullPointerException
        // message.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_permission, (ViewGroup) null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.permissionRecyclerView);
        if (recyclerView != null) {
            this.binding = new FragmentPermissionBinding((RelativeLayout) inflate, recyclerView);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.permissionRecyclerView)));
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        // The index 0 to 3 given to each PermissionSettingOpener and AdapterNotifier matches the
        // row order built below: call log, contacts, phone state, notifications.
        this.callLogRequester = PermissionUtils.register(this, new String[]{"android.permission.WRITE_CALL_LOG", "android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE"}, new PermissionSettingOpener(0, this), new AdapterNotifier(this, 0));
        this.contactRequester = PermissionUtils.register(this, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, new PermissionSettingOpener(1, this), new AdapterNotifier(this, 1));
        this.phoneStateRequester = PermissionUtils.register(this, new String[]{"android.permission.READ_PHONE_STATE"}, new PermissionSettingOpener(2, this), new AdapterNotifier(this, 2));
        this.postNotificationRequester = PermissionUtils.register(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, new PermissionSettingOpener(3, this), new AdapterNotifier(this, 3));
        ArrayList<Permission> arrayList = this.permissions;
        // Clearing first keeps rows from doubling when the view is recreated and onViewReady runs
        // again.
        arrayList.clear();
        Permission permission = new Permission();
        String string = getString(R.string.permission_call_log_title);
        permission.setTitle(string);
        String string2 = getString(R.string.permission_call_log_message);
        permission.setMsg(string2);
        CallRecordRequester callRecordRequester = this.callLogRequester;
        permission.setLauncher(callRecordRequester);
        // The row's grant check uses this list, which holds the same three permissions requested
        // above, in another order.
        permission.setPermissions(PermissionUtils.toList(new String[]{"android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG"}));
        arrayList.add(permission);
        Permission permission2 = new Permission();
        String string3 = getString(R.string.permission_contact_title);
        permission2.setTitle(string3);
        String string4 = getString(R.string.permission_contact_message);
        permission2.setMsg(string4);
        CallRecordRequester callRecordRequester2 = this.contactRequester;
        permission2.setLauncher(callRecordRequester2);
        // Only READ_CONTACTS decides whether this row shows as granted, although its requester
        // also asks for WRITE_CONTACTS.
        permission2.setPermissions(PermissionUtils.toList(new String[]{"android.permission.READ_CONTACTS"}));
        arrayList.add(permission2);
        Permission permission3 = new Permission();
        String string5 = getString(R.string.permission_phone_state_title);
        permission3.setTitle(string5);
        String string6 = getString(R.string.permission_phone_state_message);
        permission3.setMsg(string6);
        CallRecordRequester callRecordRequester3 = this.phoneStateRequester;
        permission3.setLauncher(callRecordRequester3);
        permission3.setPermissions(PermissionUtils.toList(new String[]{"android.permission.READ_PHONE_STATE"}));
        arrayList.add(permission3);
        // Notification permission only exists on Android 13+
        if (Build.VERSION.SDK_INT >= 33) {
            Permission permission4 = new Permission();
            String string7 = getString(R.string.permission_notification_title);
            permission4.setTitle(string7);
            String string8 = getString(R.string.permission_notification_message);
            permission4.setMsg(string8);
            CallRecordRequester callRecordRequester4 = this.postNotificationRequester;
            permission4.setLauncher(callRecordRequester4);
            permission4.setPermissions(PermissionUtils.toList(new String[]{"android.permission.POST_NOTIFICATIONS"}));
            arrayList.add(permission4);
        }
        FragmentPermissionBinding fragmentPermissionBinding = (FragmentPermissionBinding) this.binding;
        FragmentPermissionBinding fragmentPermissionBinding2 = fragmentPermissionBinding;
        Context requireContext = requireContext();
        fragmentPermissionBinding2.recyclerView.setAdapter(new ItemAdapter2(requireContext, arrayList, 4));
        FragmentPermissionBinding fragmentPermissionBinding3 = (FragmentPermissionBinding) this.binding;
        FragmentPermissionBinding fragmentPermissionBinding4 = fragmentPermissionBinding3;
        Context requireContext2 = requireContext();
        // The spacing is 8 dp, converted to pixels for the device's density.
        fragmentPermissionBinding4.recyclerView.addItemDecoration(new GridSpacingDecoration(CallState.dpToPx(requireContext2, 8), 1));
        FragmentPermissionBinding fragmentPermissionBinding5 = (FragmentPermissionBinding) this.binding;
        FragmentPermissionBinding fragmentPermissionBinding6 = fragmentPermissionBinding5;
        fragmentPermissionBinding6.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FragmentPermissionBinding fragmentPermissionBinding7 = (FragmentPermissionBinding) this.binding;
        RecyclerView recyclerView = fragmentPermissionBinding7.recyclerView;
        // The click listener receives the adapter position, which onItemClicked uses directly as
        // an index into permissions.
        new ItemClickSupport(recyclerView).setOnItemClickListener(this::onItemClicked);
    }
}
