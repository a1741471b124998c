// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams under the name R8 gave it.
package playbilling;

public final class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public String externalTransactionId;
}
