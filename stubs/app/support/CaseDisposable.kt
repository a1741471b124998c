// Stand-in for an R8-merged Compose UI DisposableEffectResult taking a kind and its target.
package app.support

class CaseDisposable(@JvmField val kind: Int, @JvmField val target: Any?) {
    fun dispose() {}
}
