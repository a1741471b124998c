// Stand-in for Material3 AlertDialog layout defaults (paddings, sizes, content scopes and wrappers) as the decompiled dialog bodies name them.
package app.recents

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

typealias BoxContentScope = BoxScope

object DialogPaddings {
    @JvmField val boxPadding = PaddingValues(bottom = 16.dp)
    @JvmField val columnPadding = PaddingValues(all = 24.dp)
}

object Sizes {
    @JvmField val minHeight = 0f
}

object BoxDefaults {
    @JvmField val size = 0L
}

object ContainerDefaults {
    @JvmField val size = 0L
}

/** Calls the wrapped composable body. */
class ContentWrapperLambda(val content: (Any?, Any?) -> Any?, val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
