package app.state;

import android.content.Context;

import app.billing.BillingCallback;
import app.billing.BillingManager;
import app.store.BillingClient;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Sets up billing once per process: the manager checks the pro subscription (remote config
 * "dialer_pro_id") and connects its client; the setup result goes to the manager's own handler.
 */
public final class BiometricUtils {
    private BiometricUtils() {
    }

    public static void initialize(Context context, BillingCallback listener) {
        BillingManager manager = new BillingManager() {
            @Override
            public String[] getSkus() {
                String id = FirebaseRemoteConfig.getInstance().getString("dialer_pro_id");
                return new String[]{id.isEmpty() ? "pro" : id};
            }
        };
        manager.listener = listener;
        manager.billingClient = new BillingClient(context, manager.purchasesUpdatedListener);
        AppState.billing = manager;
        manager.billingClient.startConnection(manager.responseHandler);
    }
}
