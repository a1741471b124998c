// Stand-in for Compose runtime's CompositionLocalProvider(values, content) as called with a composer.
package provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue

/**
 * Both ignore changed and pass content 0, whereas Compose forwards the caller's flags.
 */
object LocalProviders {
    @JvmStatic
    fun provideAll(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startProviders(values)
        content(composer, 0)
        composer.endProviders()
    }

    @JvmStatic
    fun provideOne(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startProvider(value)
        content(composer, 0)
        composer.endProvider()
    }
}
