// Stand-in for Play Billing's ProductDetails.PricingPhase under the name R8 gave it.
package app.store;

public final class PricingPhase {
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;

    public PricingPhase(String formattedPrice, long priceMicros, String currencyCode) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
    }
}
