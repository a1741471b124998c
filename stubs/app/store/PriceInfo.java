// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails under the name R8 gave it.
package app.store;

public final class PriceInfo {
    public String formattedPrice;
    public String offerToken;
}
