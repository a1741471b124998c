package app.common

import app.permission.CallRecordRequester

/**
 * Kind 3 is the request step of a [CallRecordRequester]: it puts the requester's permission
 * fragment over the activity content, and the fragment asks and stores the outcome.
 */
class RetryAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        val requester = target as CallRecordRequester
        requester.activity.supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, requester.permissionChecker.t(requester.permissions))
            .commitAllowingStateLoss()
    }
}
