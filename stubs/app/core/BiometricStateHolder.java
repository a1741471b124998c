// Stand-in for androidx.biometric's BiometricPrompt (its host flag and fragment manager) under the name R8 gave it.
package app.core;

import fragmenthost.FragmentManagerCompat;

public final class BiometricStateHolder {
    public boolean hostedInActivity;
    public FragmentManagerCompat fragmentManager;
}
