// Stand-in for androidx.biometric's CryptoObjectUtils.createFakeCryptoObject under the name R8 gave it.
package crypto;

public final class KeystoreHelper {
    private KeystoreHelper() {
    }

    /** The fake crypto object is only a marker for old fingerprint APIs; none is made here. */
    public static Object createCryptoObject() {
        return null;
    }
}
