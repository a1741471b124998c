// Stand-in for the commons library's checkbox setting row (lazy view binding; no screen of this app uses it).
package support

import android.widget.CheckBox

class ToggleHost(val lazyBinding: Lazy<Binding>) {
    class Binding(@JvmField val checkbox: CheckBox)
}
