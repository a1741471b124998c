// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails under the name R8 gave it.
package app.store;

import java.util.List;

import app.pricing.PricingPhases;

public final class SubscriptionOffer {
    public final String offerToken;
    public final List<String> tags;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(String offerToken, List<String> tags, PricingPhases pricingPhases) {
        this.offerToken = offerToken;
        this.tags = tags;
        this.pricingPhases = pricingPhases;
    }
}
