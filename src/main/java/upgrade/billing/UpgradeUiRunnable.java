/*
 * Updates the upgrade screen on the UI thread, with the change chosen by type. Type 0 shows a
 * non-cancelable store-unavailable dialog whose OK finishes the activity. Type 1 dismisses loading
 * and then posts type 2. Type 2 fills in the monthly and yearly plan rows from the loaded
 * ProductInfo and preselects a plan. Types 3 to 5 dismiss loading or show error and no-purchase
 * toasts.
 */
package upgrade.billing;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rendanex.ui.pro.UpgradeActivity;

import app.base.DialogBuilder;
import app.billing.BillingManager;
import app.billing.FlatProduct;
import databinding.ActivityUpgradeBinding;
import app.store.ProductInfo;

import java.text.NumberFormat;
import java.util.Currency;
import org.priroto.phone.R;

public final class UpgradeUiRunnable implements Runnable {
   public final int type;
   public final UpgradeActivity activity;

   public UpgradeUiRunnable(UpgradeActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void run() {
      UpgradeActivity activity = this.activity;
      switch (this.type) {
         case 0:
            if (!activity.isFinishing()) {
               activity.dismissLoading();
               DialogBuilder dialog = new DialogBuilder(activity);
               dialog.cancelable = false;
               dialog.canceledOnTouchOutside = false;
               dialog.setTitle(R.string.store_unavailable);
               // UpgradeCallback type 0 finishes the activity when OK is pressed, and the dialog
               // has no other way out.
               dialog.setPositiveButton(android.R.string.ok, new UpgradeCallback(activity, 0));
               dialog.build().show();
            }
            break;
         case 1:
            if (!activity.isFinishing()) {
               activity.dismissLoading();
               // Type 2 is posted as its own UI-thread task rather than run inline.
               activity.runOnUiThread(new UpgradeUiRunnable(activity, 2));
            }
            break;
         case 2:
            // If no product details are loaded, the plan rows are left untouched.
            if (activity.productDetails != null) {
               activity.getBinding().progressBar.setVisibility(View.VISIBLE);
               ProductInfo product = activity.productDetails;
               FlatProduct monthly = BillingManager.flattenProduct(product, "monthly");
               product = activity.productDetails;
               FlatProduct yearly = BillingManager.flattenProduct(product, "yearly");
               if (monthly.isValid()) {
                  activity.getBinding().monthlyOption.setVisibility(View.VISIBLE);
                  activity.getBinding().monthlyPrice.setText(monthly.priceFormat);
                  // The purchase button is enabled when either plan is valid, and a plan that is
                  // not valid is hidden with GONE.
                  activity.getBinding().purchaseButton.setEnabled(true);
               } else {
                  activity.getBinding().monthlyOption.setVisibility(View.GONE);
               }

               if (yearly.isValid()) {
                  activity.getBinding().yearlyOption.setVisibility(View.VISIBLE);
                  activity.getBinding().yearlyPrice.setText(yearly.priceFormat);
                  activity.getBinding().purchaseButton.setEnabled(true);
                  ActivityUpgradeBinding binding = activity.getBinding();
                  StringBuilder message = new StringBuilder();
                  message.append("saveOffMsg: ");
                  message.append(yearly.price);
                  message.append('/');
                  message.append(monthly.price);
                  Log.d("UpgradeActivity", message.toString());
                  NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
                  // For example, in an en-US locale a yearly price of 59.99 USD gives 59.99 / 12 ≈
                  // 4.999. With no fraction digits this is formatted as "$5" and inserted into the
                  // upgrade_saving text.
                  currencyFormat.setMaximumFractionDigits(0);
                  currencyFormat.setCurrency(Currency.getInstance(yearly.currencyCode));
                  // yearly price spread over twelve months
                  String monthlyEquivalent = currencyFormat.format(Float.valueOf(yearly.price / 12.0F));
                  String savingText = activity.getString(R.string.upgrade_saving, new Object[]{monthlyEquivalent});
                  binding.yearlySaving.setText(savingText);
               } else {
                  activity.getBinding().yearlyOption.setVisibility(View.GONE);
               }

               // Yearly is preferred. performClick on the option runs its click handling, and that
               // selection is what PurchaseClickListener later reads through
               // yearlyOption.isSelected().
               if (yearly.isValid()) {
                  activity.getBinding().yearlyOption.performClick();
               } else {
                  activity.getBinding().monthlyOption.performClick();
               }
            }
            break;
         case 3:
            if (!activity.isFinishing()) {
               activity.dismissLoading();
               activity.getString(R.string.store_unavailable);
               activity.getString(android.R.string.ok);
            }
            break;
         case 4:
            if (!activity.isFinishing()) {
               // Shown when UpgradeCallback type 1 reports a finished refresh.
               Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
            }
            break;
         default:
            if (!activity.isFinishing()) {
               // Reached from the restore callback (type 2) when the refresh completes.
               Toast.makeText(activity, R.string.no_purchase_to_restore, Toast.LENGTH_SHORT).show();
            }
      }

   }
}
