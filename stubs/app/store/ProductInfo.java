// Stand-in for Play Billing's ProductDetails under the name R8 gave it.
package app.store;

import java.util.ArrayList;

public final class ProductInfo {
    public final String productId;
    public final String productType;
    public final String packageName;
    public final PriceInfo oneTimeOfferDetails;
    public final ArrayList<SubscriptionOffer> subscriptionOffers;

    /**
     * Unlike Play Billing, which parses ProductDetails from JSON, this stub takes each field as
     * given.
     */
    public ProductInfo(String productId, String productType, String packageName, PriceInfo oneTimeOfferDetails,
                       ArrayList<SubscriptionOffer> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.packageName = packageName;
        this.oneTimeOfferDetails = oneTimeOfferDetails;
        this.subscriptionOffers = subscriptionOffers;
    }

    public PriceInfo oneTimeOffer() {
        return oneTimeOfferDetails;
    }

    public PriceInfo getOneTimeOffer() {
        return oneTimeOfferDetails;
    }

    public String getPackageName() {
        return packageName;
    }
}
