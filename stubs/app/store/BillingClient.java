// Stand-in for Play Billing's BillingClient (the code calls it under its own names): connects at once, owns nothing,
// answers product queries with the products asked (monthly and yearly offers), and ends every purchase flow cancelled.
package app.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.params.StringCursor;
import app.pricing.PricingPhases;
import billingapi.BillingSetupListener;
import playbilling.ProductQuery;
import playbilling.QueryProduct;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private final Context context;
    private final BillingEvents purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClient(Context context, BillingEvents purchasesUpdatedListener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingSetupListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new OverflowMode(OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** No purchases are owned. */
    public void queryPurchases(StringCursor params, BillingEvents listener) {
        handler.post(() -> listener.onPurchasesResponse(new OverflowMode(OK, ""), Collections.emptyList()));
    }

    /** Details for each product id asked, of the type asked. */
    public void queryProducts(List<String> productIds, String productType, BillingEvents listener) {
        List<ProductInfo> details = new ArrayList<>();
        for (String id : productIds) {
            ArrayList<SubscriptionOffer> offers = new ArrayList<>();
            // Any id gets invented offers at fixed USD prices, in micros (1.99 gives 1,990,000),
            // where Play Billing returns only products set up for the app.
            offers.add(offer(id, "monthly", "$1.99", 1990000L));
            offers.add(offer(id, "yearly", "$9.99", 9990000L));
            details.add(new ProductInfo(id, productType, context.getPackageName(), null, offers));
        }
        handler.post(() -> listener.onProductDetailsResponse(new OverflowMode(OK, ""), details));
    }

    public void queryProducts(ProductQuery query, BillingEvents listener) {
        List<String> ids = new ArrayList<>();
        String type = "subs";
        // The last product's type wins unchecked, while Play Billing's query builder rejects mixed
        // product types.
        for (QueryProduct product : query.products) {
            ids.add(product.productId);
            type = product.productType;
        }
        queryProducts(ids, type, listener);
    }

    private static SubscriptionOffer offer(String id, String tag, String price, long micros) {
        List<PricingPhase> phases = Collections.singletonList(new PricingPhase(price, micros, "USD"));
        return new SubscriptionOffer(id + "-" + tag, Arrays.asList(tag), new PricingPhases(phases));
    }

    /**
     * Never calls listener, unlike Play Billing's consume, which reports its result to the
     * listener.
     */
    public void consume(StringCursor params, Object listener) {
    }

    /** The user leaves the purchase screen: the flow ends cancelled. */
    public OverflowMode launchPurchaseFlow(Activity activity, Object flowParams) {
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new OverflowMode(USER_CANCELED, "cancelled"), null));
        return new OverflowMode(OK, "");
    }
}
