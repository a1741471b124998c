// Stands in for a Compose DisposableEffectResult that undoes nothing.
package effects

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposal : DisposableEffectResult {
    override fun dispose() {}
}
