// Stand-in for a library callback (R8-renamed) that hands its cleanup actions to an AppLauncher.
package z1

import storage.AppLauncher

fun interface A_2 {
    suspend fun runAll(launcher: AppLauncher)
}
