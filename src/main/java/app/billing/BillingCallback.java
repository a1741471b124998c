/*
 * Billing event hooks; BillingListener invokes onPurchaseUpdated whenever purchases update.
 */
package app.billing;

public interface BillingCallback {
    void onPurchaseUpdated();
    void onReady();
    void onError();
}
