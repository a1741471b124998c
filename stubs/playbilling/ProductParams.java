// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams under the name R8 gave it.
package playbilling;

import app.store.ProductInfo;
import app.sysid.BiometricPromptHost;

public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(BiometricPromptHost builder) {
        this.product = (ProductInfo) builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
