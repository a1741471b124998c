package app.consent;

import android.util.Log;

import app.billing.BillingCallback;

/** The billing listener of the process until a screen sets its own: it only logs. */
public final class PurchaseListener implements BillingCallback {

    @Override
    public void onPurchaseUpdated() {
        Log.d("Bill", "onPurchaseUpdated");
    }

    @Override
    public void onReady() {
        Log.d("Bill", "onReady");
    }

    @Override
    public void onError() {
        Log.d("Bill", "onError");
    }
}
