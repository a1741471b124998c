// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder under the name R8 gave it.
package app.sysid;

public final class BiometricPromptHost {
    public Object productDetails;
    public String offerToken;
}
