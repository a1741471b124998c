/*
 * Receives billing results and writes them into the owning BillingManager's shared maps. The
 * purchase callbacks record each purchase's keys in purchaseMap and pass every purchase to
 * handlePurchase. The product-details callback either hands details to the UpgradeActivity
 * registered for that product id in productMap or reports the error code, and then drops those
 * registrations. A responseCode of 0 is the only value treated as success.
 */
package app.billing;

import app.store.BillingEvents;
import app.store.OverflowMode;
import app.store.ProductInfo;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.rendanex.ui.pro.UpgradeActivity;

import upgrade.billing.ProductErrorHandler;
import upgrade.billing.UpgradeUiRunnable;

import java.util.HashMap;
import java.util.List;

public final class BillingListener implements BillingEvents {
    public final BillingManager owner;

    public BillingListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onPurchasesResponse(OverflowMode billingResult, List list) {
        // Any non-zero code leaves purchaseMap unchanged and triggers no handlePurchase calls.
        if (billingResult.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                // Each key from purchase.a() is mapped to purchase.b(). If two purchases share a
                // key, the later one in the list overwrites the earlier entry.
                for (String key : purchase.a()) {
                    HashMap<String, Integer> hashMap = this.owner.purchaseMap;
                    hashMap.put(key, Integer.valueOf(purchase.b()));
                }
                Log.d("Bill", "purchasesResponseListener " + this.owner.purchaseMap);
                BillingManager billingManager = this.owner;
                // Runs after the map update, so the logged map already includes this purchase.
                billingManager.handlePurchase(purchase);
            }
        }
    }

    public final void onProductDetailsResponse(OverflowMode billingResult, List list) {
        Log.d("Bill", ":onProductDetailsResponse " + billingResult.responseCode + '/' + list.size() + '/' + ((Object) billingResult.debugMessage));
        if (billingResult.responseCode == 0) {
            for (ProductInfo productDetails : (List<ProductInfo>) list) {
                ProductErrorHandler productErrorHandler = this.owner.productMap.get(productDetails.productId);
                if (productErrorHandler != null) {
                    UpgradeActivity upgradeActivity = productErrorHandler.activity;
                    upgradeActivity.productDetails = productDetails;
                    // The details are stored on the activity before the runnable is posted, so the
                    // UI-thread code can read them.
                    upgradeActivity.runOnUiThread(new UpgradeUiRunnable(upgradeActivity, 1));
                }
            }
        } else {
            // On failure, every registered handler for a returned id gets the raw response code
            // through onProductError.
            for (ProductInfo productDetails2 : (List<ProductInfo>) list) {
                ProductErrorHandler productErrorHandler2 = this.owner.productMap.get(productDetails2.productId);
                if (productErrorHandler2 != null) {
                    productErrorHandler2.onProductError(billingResult.responseCode);
                }
            }
        }
        // Runs after either branch, so a later response for the same id finds no handler unless
        // one is registered again. Ids missing from the list stay in productMap.
        for (ProductInfo productDetails3 : (List<ProductInfo>) list) {
            this.owner.productMap.remove(productDetails3.productId);
        }
    }

    public final void onPurchasesUpdated(OverflowMode billingResult, List list) {
        Log.d("Bill", ": onPurchasesUpdated");
        // Unlike onPurchasesResponse, a null list is tolerated here and simply skips recording.
        if (billingResult.responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                for (String key : purchase.a()) {
                    HashMap<String, Integer> hashMap = this.owner.purchaseMap;
                    hashMap.put(key, Integer.valueOf(purchase.b()));
                }
                Log.d("Bill", "purchasesUpdatedListener " + this.owner.purchaseMap);
                BillingManager billingManager = this.owner;
                billingManager.handlePurchase(purchase);
            }
        }
        // Fires whatever the response code, so the callback must re-read purchaseMap instead of
        // assuming success.
        BillingCallback billingCallback = this.owner.listener;
        if (billingCallback != null) {
            billingCallback.onPurchaseUpdated();
        }
    }
}
