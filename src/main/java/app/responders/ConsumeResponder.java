/*
 * Writes the result and purchase token of a consume request to the debug log under the tag "Bill";
 * nothing else happens.
 */
package app.responders;

import android.util.Log;

import app.store.OverflowMode;

/** Logs the answer to a consume request. */
public final class ConsumeResponder {
    public final int kind;

    public ConsumeResponder(int kind) {
        this.kind = kind;
    }

    public void onConsumeResponse(OverflowMode billingResult, String purchaseToken) {
        Log.d("Bill", "onConsumeResponse " + billingResult + " " + purchaseToken);
    }
}
