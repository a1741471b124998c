// Stand-in for androidx.biometric BiometricPrompt.AuthenticationCallback under the name R8 gave it.
package auth;

import biometric.AuthResult;

public abstract class BaseCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationFailed() {
    }

    public void onAuthenticationSucceeded(AuthResult result) {
    }
}
