// Stand-in for Play Billing's check of each ProductDetailsParams in BillingFlowParams.Builder.build under the name R8 gave it.
package playbilling;

import java.util.function.Consumer;

public final class ProductParamsValidator implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
