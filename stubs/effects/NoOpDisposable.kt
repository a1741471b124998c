// Stand-in for the DisposableEffect result that undoes nothing.
package effects

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
