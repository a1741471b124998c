// Stand-in for Play Billing's QueryProductDetailsParams under the name R8 gave it.
package playbilling;

import java.util.List;

import androidx.datastore.preferences.protobuf.n0_2;

public final class ProductQuery {
    public final List<QueryProduct> products;

    public ProductQuery(n0_2 builder) {
        this.products = builder.Q;
    }
}
