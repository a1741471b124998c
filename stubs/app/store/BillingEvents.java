// Stand-in for Play Billing's purchases, product-details and purchases-updated listeners, merged under the name R8 gave them.
package app.store;

import java.util.List;

public interface BillingEvents {
    void onPurchasesResponse(OverflowMode billingResult, List list);

    default void onProductDetailsResponse(OverflowMode billingResult, List list) {
    }

    default void onPurchasesUpdated(OverflowMode billingResult, List list) {
    }
}
