// Stand-in for Play Billing's BillingClientStateListener under the name R8 gave it.
package billingapi;

import app.store.OverflowMode;

public interface BillingSetupListener {
    void onBillingSetupFinished(OverflowMode billingResult);

    default void onBillingServiceDisconnected() {
    }
}
