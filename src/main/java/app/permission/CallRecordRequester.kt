/*
 * Requests runtime permissions for a FragmentActivity and routes the outcome to callbacks.
 * Construction registers a PermissionResultObserver on the map of the activity-scoped
 * PermissionStateStore, keyed by the sorted permission list and holding the granted, denied and
 * disabled callbacks only weakly. checkOrRequest then does one of three things: it reports an
 * existing grant, offers a rationale through rationaleCallback, or runs the RetryAction built with
 * 3 and this requester.
 */
package app.permission

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.callback.ActionCallback
import app.callback.AppLauncher
import app.common.RetryAction
import java.lang.ref.WeakReference

class CallRecordRequester(
    val permissions: Array<String>,
    val activity: FragmentActivity,
    private val rationaleCallback: AppLauncher?,
    private val deniedCallback: ActionCallback?,
    private val grantedCallback: ActionCallback,
    disabledCallback: ActionCallback?,
    val permissionChecker: l4.a_2
) : PermissionRequest {

    private val viewModel =
        ViewModelProvider(activity).get(PermissionStateStore::class.java)
    private val retryAction = RetryAction(3, this)
    private val resultObserver: PermissionResultObserver

    init {
        // Sorting a copy makes the key independent of order, so [B, A] and [A, B] both give "[A,
        // B]", and the caller's array stays untouched.
        val sortedPermissions = if (permissions.isNotEmpty()) {
            permissions.clone().also { permissions ->
                if (permissions.size > 1) permissions.sort()
            }
        } else permissions

        val key = sortedPermissions.contentToString()
        val requestCallbackRef = WeakReference(grantedCallback)
        val permissionsCallbackRef = WeakReference(deniedCallback)
        val denialCallbackRef = WeakReference(
            disabledCallback
        )

        resultObserver = PermissionResultObserver(
            key,
            requestCallbackRef,
            permissionsCallbackRef,
            denialCallbackRef,
        )
        viewModel.getOrCreateMap().observe(activity, resultObserver)
    }

    override fun checkOrRequest() {
        if (permissionChecker.k(activity, permissions)) {
            // Already granted: drops this requester's observer on the store before reporting
            // success; the activity's other requesters keep theirs.
            viewModel.getOrCreateMap().removeObserver(resultObserver)
            grantedCallback.invoke()
            return
        }

        val checkedPermissions = permissions.clone()

        for (permission in checkedPermissions) {
            // Only the first permission that needs a rationale counts; with no rationaleCallback,
            // the loop stops and the retry runs.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationaleCallback?.let {
                    val requestRef = WeakReference(retryAction)
                    deniedCallback?.let { callback -> WeakReference(callback) }

                    // Hands the callback a WeakActionRunnable over retryAction and returns without
                    // requesting.
                    it.invoke(WeakActionRunnable(requestRef))
                    return
                }
                break
            }
        }

        retryAction.invoke()
    }
}
