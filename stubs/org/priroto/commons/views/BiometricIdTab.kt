// Stand-in for the commons library's BiometricIdTab (security dialog tab; no screen of this app shows it).
package org.priroto.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity

class BiometricIdTab(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    lateinit var hashListener: HashListener
    lateinit var biometricPromptHost: PromptHost

    /** androidx.biometric's AuthPromptHost: the activity that shows the prompt. */
    class PromptHost(@JvmField val activity: FragmentActivity?)

    fun interface HashListener {
        fun receivedHash(hash: String, type: Int)
    }
}
