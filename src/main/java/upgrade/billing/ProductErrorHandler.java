/*
 * Reports a failed product lookup by logging the code and, for any code, posting UpgradeUiRunnable
 * type 0, which shows the store-unavailable dialog on the UI thread.
 */
package upgrade.billing;

import android.util.Log;

import com.rendanex.ui.pro.UpgradeActivity;

public final class ProductErrorHandler {
   public final UpgradeActivity activity;

   public ProductErrorHandler(UpgradeActivity activity) {
      this.activity = activity;
   }

   public final void onProductError(int code) {
      Log.d("UpgradeActivity", "onProductError: " + code);
      UpgradeActivity activity = this.activity;
      activity.runOnUiThread(new UpgradeUiRunnable(activity, 0));
   }
}
