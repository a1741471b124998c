// Stand-in for androidx.biometric BiometricPrompt.AuthenticationResult under the name R8 gave it.
package biometric;

public final class AuthResult {
}
