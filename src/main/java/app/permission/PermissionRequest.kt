package app.permission

/** A permission request that checks first and asks only when the permission is missing. */
interface PermissionRequest {
    fun checkOrRequest()
}
