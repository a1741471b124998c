// Stand-in for the R8-merged library class that ActionWrapper dispatches or cancels (its real name is lost).
package actions

interface ElementStore {
    fun dispatch()
    fun cancel()
}
