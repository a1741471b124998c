package app.permission

import androidx.lifecycle.ViewModelProvider
import app.callback.ActionCallback
import app.callback.AppLauncher
import app.common.RetryAction
import app.compat.ActivityPermissions
import app.provider.PermissionGate
import app.ui.HostActivity
import java.lang.ref.WeakReference

class CallRecordRequester(
    private val permissions: Array<String>,
    private val activity: HostActivity,
    private val rationaleCallback: AppLauncher?,
    private val deniedCallback: ActionCallback?,
    private val grantedCallback: ActionCallback,
    disabledCallback: ActionCallback?,
    private val permissionChecker: PermissionGate
) : PermissionRequest {

    private val viewModel =
        ViewModelProvider(activity).get(PermissionStateStore::class.java)
    private val retryAction = RetryAction(3, this)

    init {
        // A sorted copy gives the same key for any order of the same permissions, and the caller's
        // array stays unsorted.
        val sortedPermissions = if (permissions.isNotEmpty()) {
            permissions.clone().also { permissions ->
                if (permissions.size > 1) permissions.sort()
            }
        } else permissions

        val key = sortedPermissions.contentToString()
        // The observer holds the callbacks weakly, so it does not by itself keep them alive.
        val requestCallbackRef = WeakReference(grantedCallback)
        val permissionsCallbackRef = WeakReference(deniedCallback)
        val denialCallbackRef = WeakReference(
            disabledCallback
        )

        viewModel.getOrCreateMap().observe(
            activity,
            PermissionResultObserver(
                key,
                requestCallbackRef,
                permissionsCallbackRef,
                denialCallbackRef,
            )
        )
    }

    override fun checkOrRequest() {
        if (permissionChecker.hasPermissions(activity, permissions)) {
            // Already granted: drops this activity's observers on the store before reporting
            // success.
            viewModel.getOrCreateMap().removeObservers(activity)
            grantedCallback.invoke()
            return
        }

        val checkedPermissions = permissions.clone()

        for (permission in checkedPermissions) {
            // Only the first permission needing a rationale counts; without a rationaleCallback
            // the loop stops and the request goes ahead.
            if (ActivityPermissions.shouldShowRationale(activity, permission)) {
                rationaleCallback?.let {
                    val requestRef = WeakReference(retryAction)
                    deniedCallback?.let { callback -> WeakReference(callback) }

                    // The launcher holds the retry weakly, so it runs only while this requester is
                    // still reachable.
                    it.invoke(WeakActionRunnable(requestRef))
                    return
                }
                break
            }
        }

        retryAction.invoke()
    }
}
