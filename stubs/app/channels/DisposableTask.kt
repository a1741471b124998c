// Stand-in for a kotlinx.coroutines DisposableHandle under its R8 name.
package app.channels

interface DisposableTask {
    fun dispose()
}
