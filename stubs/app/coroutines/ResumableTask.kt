// Stand-in for a kotlinx.coroutines continuation resumed with Unit, under its R8 name.
package app.coroutines

interface ResumableTask {
    fun resume(value: Unit)
}
