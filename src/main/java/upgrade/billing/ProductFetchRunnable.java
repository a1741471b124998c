/*
 * Runs on the UI thread after a billing result and acts on it according to type. Type 0 handles
 * the product load: on success it reveals the plan content, and on failure it starts a
 * subscription details query for the product id from Remote Config. Type 1 reports a purchase with
 * a done or retry dialog. Any other type reports a restore with a done dialog or a toast. Each
 * branch first checks isFinishing, so nothing is shown on an activity that is already closing.
 */
package upgrade.billing;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.n0_2;

import com.google.android.gms.internal.play_billing.C_2;
import com.rendanex.ui.pro.UpgradeActivity;

import app.base.DialogBuilder;
import app.billing.BillingManager;
import app.sysid.QueryProductDetailsParamsBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.priroto.phone.R;
import playbilling.ProductQuery;
import playbilling.QueryProduct;
import app.store.BillingClient;
import icons.IconSet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ProductFetchRunnable implements Runnable {
   /**
    * Selects the branch in run: 0 is the product load, 1 is the purchase result, and anything else
    * is the restore result.
    */
   public final int type;
   public final UpgradeActivity activity;
   /**
    * Result passed from the callback that posted this runnable; each branch uses it to choose
    * between its success and failure handling.
    */
   public final boolean success;

   public ProductFetchRunnable(UpgradeActivity activity, boolean success, int type) {
      this.type = type;
      this.activity = activity;
      this.success = success;
   }

   @Override
   public final void run() {
      boolean success = this.success;
      UpgradeActivity activity = this.activity;
      switch (this.type) {
         case 0:
            if (!activity.isFinishing()) {
               if (success) {
                  // The loading indicator is removed, and the content fades to full opacity
                  // through the alpha animation.
                  activity.dismissLoading();
                  activity.getBinding().progressBar.setVisibility(View.INVISIBLE);
                  activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
                  activity.getBinding().contentLayout.animate().alpha(1.0F);
               } else {
                  // Remote Config returns an empty string for a key with no value, and that case
                  // is caught by the length check below.
                  String configuredId = FirebaseRemoteConfig.getInstance().getString("dialer_pro_id");
                  Log.d("UpgradeActivity", "fetchAvailablePlain:".concat(configuredId));
                  String productId = configuredId;
                  // fall back to the default product id
                  if (configuredId.length() == 0) {
                     productId = "pro";
                  }

                  BillingManager billingManager = activity.premiumState;
                  ProductErrorHandler errorHandler = new ProductErrorHandler(activity);
                  Log.d("Bill", ": fetchSubDetailSync id>> ".concat(productId));
                  // If billing is not ready, the query is never sent, and code -1 goes straight to
                  // the error handler.
                  if (!billingManager.isBillingReady()) {
                     errorHandler.onProductError(-1);
                  } else {
                     // productMap is keyed by product id. If an id is already present, no second
                     // query is started and Integer.MAX_VALUE is reported. Otherwise the handler
                     // is stored under the id before queryProducts is called.
                     if (billingManager.productMap.containsKey(productId)) {
                        errorHandler.onProductError(Integer.MAX_VALUE);
                     } else {
                        billingManager.productMap.put(productId, errorHandler);
                        n0_2 queryBuilder = new n0_2((Object) null);
                        QueryProductDetailsParamsBuilder productBuilder = new QueryProductDetailsParamsBuilder();

                        productBuilder.productId = productId;
                        // "subs" marks the product as a subscription, as opposed to a one-time
                        // product.
                        productBuilder.productType = "subs";
                        List products = IconSet.listOf(new QueryProduct(productBuilder));
                        if (products.isEmpty()) {
                           throw new IllegalArgumentException("Product list cannot be empty.");
                        }

                        // Product types are collected without play_pass_subs, so play_pass_subs
                        // may be mixed with one other type. For example, {"subs",
                        // "play_pass_subs"} gives a set of size 1 and passes, while {"subs",
                        // "inapp"} gives size 2 and throws.
                        HashSet productTypes = new HashSet();
                        Iterator iterator = products.iterator();

                        while (iterator.hasNext()) {
                           QueryProduct product = (QueryProduct) iterator.next();
                           if (!"play_pass_subs".equals(product.productType)) {
                              productTypes.add(product.productType);
                           }
                        }

                        if (productTypes.size() > 1) {
                           throw new IllegalArgumentException("All products should be of the same product type.");
                        }

                        queryBuilder.Q = C_2.w(products);
                        if (queryBuilder.Q == null) {
                           throw new IllegalArgumentException("Product list must be set to a non empty list.");
                        }

                        ProductQuery query = new ProductQuery(queryBuilder);
                        BillingClient client = billingManager.billingClient;
                        // The query is sent with the manager's purchaseHistoryListener as its
                        // listener.
                        client.queryProducts(query, billingManager.purchaseHistoryListener);
                     }
                  }
               }
            }
            break;
         case 1:
            if (!activity.isFinishing()) {
               if (success) {
                  // The OK button on the success dialog uses UpgradeCallback type 2, which
                  // finishes the activity.
                  DialogBuilder dialog = new DialogBuilder(activity);
                  dialog.setTitle(R.string.purchase_done);
                  dialog.setPositiveButton(android.R.string.ok, new UpgradeCallback(activity, 2));
                  dialog.build().show();
               } else {
                  DialogBuilder dialog = new DialogBuilder(activity);
                  dialog.setTitle(R.string.purchase_failed);
                  // Retry uses UpgradeCallback type 3, which calls performClick on purchaseButton
                  // to repeat the purchase tap.
                  dialog.setPositiveButton(R.string.upgrade_retry, new UpgradeCallback(activity, 3));
                  dialog.build().show();
               }
            }
            break;
         default:
            if (!activity.isFinishing()) {
               if (success) {
                  DialogBuilder dialog = new DialogBuilder(activity);
                  dialog.setTitle(R.string.purchase_done);
                  // The dialog cannot be dismissed by an outside touch or by back. Its only exit
                  // is OK, which uses type 4; that falls into UpgradeCallback's default branch and
                  // finishes the activity.
                  dialog.canceledOnTouchOutside = false;
                  dialog.cancelable = false;
                  dialog.setPositiveButton(android.R.string.ok, new UpgradeCallback(activity, 4));
                  dialog.build().show();
               } else {
                  // Shown when the restore result reports failure.
                  Toast.makeText(activity, R.string.no_purchase_to_restore, Toast.LENGTH_SHORT).show();
               }
            }
      }

   }
}
