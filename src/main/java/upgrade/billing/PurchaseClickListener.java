/*
 * Handles the upgrade screen's button taps, with the action chosen by type. Back goes through the
 * back dispatcher. Restore asks BillingManager to refresh purchases, and the UpgradeCallback it
 * passes routes the answer to the restore branches of ProductFetchRunnable or UpgradeUiRunnable.
 * Purchase takes the plan selected in the layout and flattens the loaded ProductInfo for it. It
 * then builds product params and purchase flow params, checking them step by step and throwing
 * IllegalArgumentException on a rule break, and launches the billing flow from the activity.
 */
package upgrade.billing;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.C_2;
import com.rendanex.ui.pro.UpgradeActivity;

import app.billing.BillingManager;
import app.billing.FlatProduct;
import app.sysid.BiometricPromptHost;
import app.store.ProductInfo;
import org.priroto.phone.R;
import playbilling.ProductParams;
import playbilling.ProductParamsValidator;
import playbilling.PurchaseFlowParams;
import app.store.BillingClient;
import playbilling.UpdateParams;
import icons.IconSet;

import java.util.ArrayList;
import java.util.List;

// 0: go back, 1: restore purchases, otherwise: start the purchase flow for the selected plan
public final class PurchaseClickListener implements View.OnClickListener {
   /**
    * Selects the action in onClick. Any value other than 0 or 1 starts a purchase.
    */
   public final int type;
   public final UpgradeActivity activity;

   public PurchaseClickListener(UpgradeActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      UpgradeActivity activity = this.activity;
      switch (this.type) {
         case 0:
            {
               // Back is routed through the dispatcher, so any registered back callbacks run
               // before the activity closes.
               activity.getOnBackPressedDispatcher().onBackPressed();
               break;
            }
         case 1:
            {
               Log.d("UpgradeActivity", "restore: ");
               BillingManager billingManager = activity.premiumState;
               // With type 2, onResult posts ProductFetchRunnable type 2, which shows the restore
               // done dialog or toast. onRefreshComplete posts UpgradeUiRunnable type 5, which
               // shows the no-purchase toast.
               billingManager.refreshPurchase(new UpgradeCallback(activity, 2));
               break;
            }
         default:
            {
               // Product details have not been loaded, so no plan can be bought; the screen shows
               // an error and closes.
               if (activity.productDetails == null) {
                  Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                  activity.finish();
               } else {
                  String plan;
                  // The choice between yearly and monthly follows the selected state of
                  // yearlyOption. UpgradeUiRunnable clicks yearlyOption on load when the yearly
                  // plan is valid.
                  if (activity.getBinding().yearlyOption.isSelected()) {
                     plan = "yearly";
                  } else {
                     plan = "monthly";
                  }

                  ProductInfo selectedProduct = activity.productDetails;
                  FlatProduct flatProduct = BillingManager.flattenProduct(selectedProduct, plan);
                  // If the flattened plan is not valid, or billing is not ready, the tap does
                  // nothing.
                  if (flatProduct.isValid()) {
                     BillingManager billingManager = activity.premiumState;
                     ProductInfo productDetails = activity.productDetails;
                     String offer = flatProduct.offerToken;
                     Log.d("Bill", ": openBilling");
                     if (billingManager.isBillingReady()) {
                        BiometricPromptHost paramsBuilder = new BiometricPromptHost();

                        paramsBuilder.productDetails = productDetails;
                        // The one-time offer's token is stored first. Below, it is replaced by the
                        // plan's offer token, and an empty plan token ends in an
                        // IllegalArgumentException instead.
                        if (productDetails.getOneTimeOffer() != null) {
                           String defaultToken = productDetails.getOneTimeOffer().offerToken;
                           if (defaultToken != null) {
                              paramsBuilder.offerToken = defaultToken;
                           }
                        }

                        if (!TextUtils.isEmpty(offer)) {
                           paramsBuilder.offerToken = offer;
                           Object details = paramsBuilder.productDetails;
                           if ((ProductInfo) details == null) {
                              throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                           } else {
                              ArrayList subscriptionOffers = ((ProductInfo) details).subscriptionOffers;
                              List paramsList = IconSet.listOf(new ProductParams(paramsBuilder));
                              // The list is copied into a mutable ArrayList, which is then
                              // checked, validated and passed on as the flow's product list.
                              ArrayList paramsCopy = new ArrayList(paramsList);
                              boolean hasProducts;
                              if (!paramsCopy.isEmpty()) {
                                 hasProducts = true;
                              } else {
                                 hasProducts = false;
                              }

                              if (hasProducts) {
                                 // ProductParamsValidator is run on every entry before the flow
                                 // params are built.
                                 paramsCopy.forEach(new ProductParamsValidator());
                                 PurchaseFlowParams flowParams = new PurchaseFlowParams();
                                 // True only when the first product reports a non-empty package
                                 // name.
                                 flowParams.packageNameSet = hasProducts && !((ProductParams) paramsCopy.get(0)).product.getPackageName().isEmpty();
                                 flowParams.accountId = null;
                                 flowParams.profileId = null;
                                 int hasOldPurchase;
                                 // TextUtils.isEmpty returns true for null. With no old purchase
                                 // token, id or external transaction id, both flags stay off and
                                 // the either-or check below passes.
                                 if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
                                    hasOldPurchase = 1;
                                 } else {
                                    hasOldPurchase = 0;
                                 }

                                 boolean hasExternalTransaction;
                                 if (!TextUtils.isEmpty(null)) {
                                    hasExternalTransaction = true;
                                 } else {
                                    hasExternalTransaction = false;
                                 }

                                 if (hasOldPurchase != 0 && hasExternalTransaction) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                 } else {
                                    // UpdateParams carries no old purchase token and no external
                                    // transaction id.
                                    UpdateParams updateParams = new UpdateParams();

                                    updateParams.oldPurchaseToken = null;
                                    updateParams.replacementMode = 0;
                                    updateParams.externalTransactionId = null;
                                    flowParams.updateParams = updateParams;
                                    flowParams.skuDetailsList = new ArrayList();
                                    flowParams.offerPersonalized = false;
                                    flowParams.productParamsList = C_2.w(paramsCopy);
                                    BillingClient client = billingManager.billingClient;
                                    // The purchase flow is launched from the activity, and the
                                    // purchase result is not returned by this call.
                                    client.launchPurchaseFlow(activity, flowParams);
                                 }
                              } else {
                                 throw new IllegalArgumentException("Details of the products must be provided.");
                              }
                           }
                        } else {
                           throw new IllegalArgumentException("offerToken can not be empty");
                        }
                     }
                  }
               }
            }
      }

   }
}
