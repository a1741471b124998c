/*
 * Runs a BlockedNumbersSync over the repository on Dispatchers.IO and suspends the caller until
 * that run returns.
 */
package app.blocking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockedNumbersLoader(
    private val repository: BlockingRepository,
) {
    suspend fun load() {
        withContext<Unit>(Dispatchers.IO) {
            BlockedNumbersSync(repository).run()
        }
    }
}
