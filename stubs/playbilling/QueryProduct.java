// Stand-in for Play Billing's QueryProductDetailsParams.Product under the name R8 gave it.
package playbilling;

import app.sysid.QueryProductDetailsParamsBuilder;

public final class QueryProduct {
    public final String productId;
    public final String productType;

    public QueryProduct(QueryProductDetailsParamsBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
