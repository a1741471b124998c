// Stand-in for Play Billing's ProductDetails.PricingPhases under the name R8 gave it.
package app.pricing;

import java.util.List;

import app.store.PricingPhase;

public final class PricingPhases {
    public final List<PricingPhase> phases;

    public PricingPhases(List<PricingPhase> phases) {
        this.phases = phases;
    }
}
