/*
 * Holds billing state shared with its three BillingListener instances. Subclasses supply the
 * required ids through getSkus(). purchaseMap is filled by the listener callbacks and read by
 * isPurchased and allSkusPurchased. productMap lets a handler wait for one product's details.
 * refreshPurchase queries "subs" purchases only after isBillingReady passes, and it otherwise
 * completes at once. handlePurchase sends qualifying purchases to billingClient.consume.
 * flattenProduct reduces a ProductInfo to a FlatProduct for a given offer tag.
 */
package app.billing;

import app.params.StringCursor;
import app.pricing.PricingPhases;
import app.queries.RefreshQueryListener;
import app.responders.ConsumeResponder;
import app.store.BillingClient;
import app.store.PriceInfo;
import app.store.PricingPhase;
import app.store.ProductInfo;
import app.store.SubscriptionOffer;
import app.ui.bridge.ActionDispatcher;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import kotlin.collections.CollectionsKt;
import org.json.JSONObject;

import upgrade.billing.ProductErrorHandler;


import java.util.HashMap;
import java.util.List;

/**
 * 结算对象
 */

public abstract class BillingManager {

    /**
     * May stay null; BillingListener checks it before calling onPurchaseUpdated.
     */
    public BillingCallback listener;

    /**
     * Null until assigned; isBillingReady treats null the same as not ready.
     */
    public BillingClient billingClient = null;

    /**
     * Keyed by product id. onProductDetailsResponse looks up and then removes entries for each id
     * it receives.
     */
    public final HashMap<String, ProductErrorHandler> productMap = new HashMap<>();

    /**
     * Maps each key from purchase.a() to purchase.b(). Only entries whose value is 1 count in
     * allSkusPurchased.
     */
    public final HashMap<String, Integer> purchaseMap = new HashMap<>();

    public final ActionDispatcher responseHandler = new ActionDispatcher(0, this);

    /**
     * The three listeners are the same class; the callback the client invokes on each decides
     * which path runs.
     */
    public final BillingListener purchasesUpdatedListener = new BillingListener(this);

    public final BillingListener productDetailsListener

            = new BillingListener(this);

    public final BillingListener purchaseHistoryListener = new BillingListener(this);

    public final ConsumeResponder consumeListener = new ConsumeResponder(12);

    /**
     * Ids checked by isPurchased and handed to the refresh query listener.
     */
    public abstract String[] getSkus();

    public final void refreshPurchase(
            RefreshCallback callback) {
        Log.d("Bill", ": refreshPurchase");
        String[] subscriptionSkusToCheck = getSkus();
        // When the client is missing or not ready, onRefreshComplete is called synchronously and
        // onResult is not called here.
        if (isBillingReady()) {
            StringCursor query = new StringCursor(4, 0);
            // Restricts the purchase query to subscription purchases.
            query.value = "subs";
            StringCursor build = new StringCursor(query);
            BillingClient billingClient2 = this.billingClient;
            // The manager, the callback and the ids to check go to RefreshQueryListener, which
            // receives the query result.
            billingClient2.queryPurchases(build, new RefreshQueryListener(this, callback, subscriptionSkusToCheck, 9));
            return;
        }

        callback.onRefreshComplete();
    }

    /**
     * Starts every field empty or 0, so a product with no match stays invalid under isValid. A
     * one-time offer takes priority and sets only priceFormat. Otherwise, each subscription offer
     * whose tags contain skuArray overwrites the token and price, so the last matching offer wins.
     */
    public static FlatProduct flattenProduct(ProductInfo productInfo,
                                             String skuArray) {
        Log.d("Bill", ": flatProduct>>> ".concat(skuArray));
        FlatProduct flatProduct = new FlatProduct();
        flatProduct.productType = "";
        flatProduct.priceFormat = "";
        flatProduct.offerToken = "";
        flatProduct.price = 0.0f;
        flatProduct.currencyCode = "";
        String productType = productInfo.productType;
        // Set before the branches, so both the one-time and subscription results carry the
        // product's type.
        flatProduct.productType = productType;
        if (productInfo.oneTimeOffer() != null) {
            PriceInfo oneTimeOffer = productInfo.oneTimeOffer();
            String str = oneTimeOffer.formattedPrice;
            flatProduct.priceFormat = str;
            return flatProduct;
        }
        Iterable<SubscriptionOffer> subscriptionOfferDetails =
                productInfo.subscriptionOffers;
        if (subscriptionOfferDetails != null) {
            for (SubscriptionOffer subscriptionOfferDetails2 : subscriptionOfferDetails) {
                Log.d("Bill", "offer Tags: " + subscriptionOfferDetails2.tags);
                // skuArray is a single tag string matched against the offer's tag list.
                if (subscriptionOfferDetails2.tags.contains(skuArray)) {
                    String offerToken = subscriptionOfferDetails2.offerToken;
                    flatProduct.offerToken = offerToken;
                    PricingPhases pricingPhaseList = subscriptionOfferDetails2.pricingPhases;
                    List<PricingPhase> pricingPhaseList2 = pricingPhaseList.phases;
                    // When an offer has no phases, its token is still set but priceFormat stays
                    // empty, so a "subs" product fails isValid.
                    if (!pricingPhaseList2.isEmpty()) {
                        List<PricingPhase> pricingPhaseList3 = pricingPhaseList.phases;
                        for (PricingPhase pricingPhase : pricingPhaseList3) {
                            Log.d("Bill", "offer price: " + pricingPhase.formattedPrice + "/" + (((float) pricingPhase.priceMicros) / 1000000.0f) + "/" + pricingPhase.currencyCode);
                        }
                        List<PricingPhase> pricingPhaseList4 = pricingPhaseList.phases;
                        // Only the first phase supplies the stored price; the later phases are
                        // just logged.
                        PricingPhase pricingPhase2 = (PricingPhase) CollectionsKt.first(pricingPhaseList4);
                        // Converts micros to units, for example 2990000 micros gives 2.99f.
                        flatProduct.price = ((float) pricingPhase2.priceMicros) / 1000000.0f;
                        String priceFormattedPrice = pricingPhase2.formattedPrice;
                        flatProduct.priceFormat = priceFormattedPrice;
                        String priceCurrencyCode = pricingPhase2.currencyCode;
                        flatProduct.currencyCode = priceCurrencyCode;
                    }
                }
            }
        }
        return flatProduct;
    }

    /**
     * Consumes a purchase only when purchase.b() is 1 and the JSON's "acknowledged" is false. A
     * missing "acknowledged" key defaults to true, so such a purchase is left alone.
     */
    public final void handlePurchase(Purchase
                                       purchase) {
        Object obj;
        JSONObject jsonObj = purchase.c;
        String orderId = jsonObj.optString("orderId");
        // An empty orderId is logged as null.
        if (TextUtils.isEmpty(orderId)) {
            obj = null;
        } else {
            obj = orderId;
        }
        Log.d("Bill", ": handlePurchase " + obj + " state " + purchase.b() + '/' + jsonObj.optBoolean("acknowledged", true));
        if (purchase.b() == 1 && !jsonObj.optBoolean("acknowledged", true)) {
            // Prefers "token" and falls back to "purchaseToken".
            String optString = jsonObj.optString("token", jsonObj.optString("purchaseToken"));
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            StringCursor build = new StringCursor(3, 0);
            build.value = optString;
            BillingClient billingClient2 = this.billingClient;
            // consumeListener receives the consume result.
            billingClient2.consume(build, this.consumeListener);

        }
    }

    public final boolean isBillingReady(){
        // Requires both a client and isReady(); refreshPurchase relies on this guard.
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        return true;
    }


    public final boolean isPurchased() {
        // An empty map returns false before the ids are consulted.
        if (this.purchaseMap.isEmpty()) {
            return false;
        }
       return allSkusPurchased(getSkus());
    }

    /**
     * Every id must map to exactly 1; a missing key, a null value or any other value fails. An
     * empty array returns true.
     */
    public final boolean allSkusPurchased(String[] ids) {
        for (String sku : ids) {
            if (!this.purchaseMap.containsKey(sku)) {
                return false;
            }
            Integer purchaseState = purchaseMap.get(sku);
            if (purchaseState == null || purchaseState != 1) {
                return false;
            }
        }
        return true;
    }

}
