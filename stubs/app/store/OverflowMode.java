// Stand-in for Play Billing's BillingResult under the name R8 gave it.
package app.store;

public final class OverflowMode {
    public final int responseCode;
    public final String debugMessage;

    public OverflowMode(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult " + responseCode + " " + debugMessage;
    }
}
