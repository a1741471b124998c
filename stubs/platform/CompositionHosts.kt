// Stand-in for Compose ui's ProvideAndroidCompositionLocals(owner, context, content) under the names the decompiled code uses.
package platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer

typealias HostView = View
typealias HostContext = Context

object CompositionHosts {
    @JvmStatic
    fun provideLocals(view: HostView, context: HostContext, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}
