package app.permissions

import common.ContactSourceRef

/** Work that needs a permission first (ActionLambda default kind asks for it). */
class PermissionTask(@JvmField val activity: ContactSourceRef, @JvmField val action: () -> Unit)

/** Runs the task's work once its permission is granted. */
class PermissionCallback(@JvmField val task: PermissionTask, @JvmField val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            task.action()
        }
    }
}
