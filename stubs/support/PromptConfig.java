// Stand-in for androidx.biometric's BiometricPrompt.PromptInfo under the name R8 gave it.
package support;

public final class PromptConfig {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence negativeText;
    public boolean confirmationRequired;
    public boolean deviceCredentialAllowed;
    public int allowedAuthenticators;
}
