// Stand-in for Play Billing's BillingFlowParams under the name R8 gave it.
package playbilling;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseFlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public List productParamsList;
}
