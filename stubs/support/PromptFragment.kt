// Stand-in for androidx.biometric's BiometricFragment under the name R8 gave it: shows the platform prompt
// and hands the result to the view model's callback.
package support

import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import biometric.BiometricViewModel

class PromptFragment : Fragment() {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    val viewModel: BiometricViewModel
        get() = ViewModelProvider(requireActivity()).get(BiometricViewModel::class.java)

    val argumentsBundle: Bundle?
        get() = arguments

    fun setArgumentsBundle(bundle: Bundle) {
        arguments = bundle
    }

    fun hostContext(): Context? = context

    /** The old fingerprint dialog is used only before API 28. */
    fun usesFingerprintDialog(): Boolean = Build.VERSION.SDK_INT < 28

    fun showPrompt() {
        val context = hostContext() ?: return
        val config = viewModel.promptConfig ?: return
        val executor = viewModel.executor ?: return
        // Below API 28 this stub shows nothing; BiometricFragment shows its fingerprint dialog
        // instead.
        if (Build.VERSION.SDK_INT < 28) return
        val builder = BiometricPrompt.Builder(context).setTitle(config.title)
        config.subtitle?.let { builder.setSubtitle(it) }
        config.description?.let { builder.setDescription(it) }
        config.negativeText?.let { text ->
            builder.setNegativeButton(text, executor) { _, _ -> viewModel.callback?.onAuthenticationError(13, text) }
        }
        // The cancellation signal is not kept, so nothing here can cancel the prompt, unlike
        // BiometricFragment.
        builder.build().authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                viewModel.callback?.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationFailed() {
                viewModel.callback?.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // Passes an empty result, dropping the crypto object that BiometricFragment passes
                // on.
                viewModel.callback?.onAuthenticationSucceeded(biometric.AuthResult())
            }
        })
    }

    /** Asks for the screen lock instead of a biometric. */
    fun launchCredentialConfirmation() {
        val keyguard = hostContext()?.getSystemService(KeyguardManager::class.java) ?: return
        val config = viewModel.promptConfig
        @Suppress("DEPRECATION")
        val intent = keyguard.createConfirmDeviceCredentialIntent(config?.title, config?.description) ?: return
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 1)
    }
}
