/*
 * Handles the answer to a purchase query. On a response code of 0, it rebuilds the manager's
 * purchase map from the returned purchases and hands each purchase to the manager. In every case,
 * it then reports the manager's purchase state to the callback.
 */
package app.queries;

import android.util.Log;

import app.billing.BillingManager;
import app.billing.RefreshCallback;
import app.store.BillingEvents;
import app.store.OverflowMode;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Answer of the purchase refresh: the purchases are recorded in the manager, and the callback
 * learns whether the SKUs to check are all owned now.
 */
public final class RefreshQueryListener implements BillingEvents {
    public final BillingManager manager;
    public final RefreshCallback callback;
    public final String[] skus;
    public final int kind;

    public RefreshQueryListener(BillingManager manager, RefreshCallback callback, String[] skus, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.skus = skus;
        this.kind = kind;
    }

    @Override
    public void onPurchasesResponse(OverflowMode billingResult, List list) {
        Log.d("Bill", "refreshPurchase result " + billingResult.responseCode);
        if (billingResult.responseCode == 0) {
            // The map is cleared first so that purchases the query no longer returns drop out; on
            // a nonzero code the old map stays as it was.
            manager.purchaseMap.clear();
            for (Purchase purchase : (List<Purchase>) list) {
                for (String key : purchase.a()) {
                    manager.purchaseMap.put(key, purchase.b());
                }
                manager.handlePurchase(purchase);
            }
        }
        // This runs for every response code, so a failed query still reports the state kept from
        // earlier.
        callback.onResult(manager.isPurchased());
    }
}
