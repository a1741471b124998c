package app.state;

import app.billing.BillingManager;

/** Holds the one billing manager of the process; BiometricUtils.initialize creates it. */
public final class AppState {
    public static BillingManager billing;

    private AppState() {
    }
}
