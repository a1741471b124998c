// Stand-in for androidx.biometric BiometricViewModel (its weak host reference) under the name R8 gave it.
package biometric;

import java.lang.ref.Reference;

public class BiometricViewModel {
    public Reference hostRef;
}
