// Stand-in for a library scope (R8-renamed) that collects cleanup actions for CallUtils.invokeAllSuspending.
package storage

class AppLauncher(val actions: List<*>, val deferred: MutableList<suspend () -> Unit>, val parent: Any?)
