// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder under the name R8 gave it.
package app.sysid;

public final class QueryProductDetailsParamsBuilder {
    public String productId;
    public String productType;
}
