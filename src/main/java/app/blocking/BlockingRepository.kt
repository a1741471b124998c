package app.blocking

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.collections.ItemList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Holds the blocked numbers the screen shows and reloads them from the system list. */
class BlockingRepository(val context: Context) {
    val numbers: MutableState<ItemList> = mutableStateOf(emptyList())

    fun refresh() {
        CoroutineScope(Dispatchers.Main).launch { BlockedNumbersLoader(this@BlockingRepository).load() }
    }
}

/** Reads the system blocked-numbers list into the repository. */
class BlockedNumbersSync(private val repository: BlockingRepository) {
    fun run() {
        repository.numbers.value = app.extensions.IconSet.getBlockedNumbers(repository.context)
    }
}
