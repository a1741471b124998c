/*
 * Routes billing callbacks and dialog button clicks back to UpgradeActivity, with the follow-up
 * chosen by type. onResult and onRefreshComplete move to the UI thread by posting
 * ProductFetchRunnable types 0, 1, 2 or UpgradeUiRunnable types 3, 4, 5. onClick finishes the
 * activity for every type except 3, which replays a purchase button tap.
 */
package upgrade.billing;

import android.view.View;

import com.rendanex.ui.pro.UpgradeActivity;

import app.base.ButtonClickListener;
import app.billing.RefreshCallback;

public final class UpgradeCallback implements ButtonClickListener, RefreshCallback {
   public final int type;
   public final UpgradeActivity activity;

   public UpgradeCallback(UpgradeActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public void onResult(boolean success) {
      UpgradeActivity activity = this.activity;
      switch (this.type) {
         case 0:
            activity.runOnUiThread(new ProductFetchRunnable(activity, success, 0));
            break;
         case 1:
            activity.runOnUiThread(new ProductFetchRunnable(activity, success, 1));
            break;
         default:
            // Every type other than 0 and 1 lands here, so the type 2 callback used by restore
            // reaches the restore branch.
            activity.runOnUiThread(new ProductFetchRunnable(activity, success, 2));
      }

   }

   @Override
   public void onRefreshComplete() {
      UpgradeActivity activity = this.activity;
      switch (this.type) {
         case 0:
            activity.runOnUiThread(new UpgradeUiRunnable(activity, 3));
            break;
         case 1:
            activity.runOnUiThread(new UpgradeUiRunnable(activity, 4));
            break;
         default:
            activity.runOnUiThread(new UpgradeUiRunnable(activity, 5));
      }

   }

   @Override
   public void onClick(View view) {
      UpgradeActivity activity = this.activity;
      switch (this.type) {
         case 0:
            activity.finish();
            break;
         case 2:
            activity.finish();
            break;
         case 3:
            // Type 3 is the retry button; performClick runs purchaseButton's click listener again.
            activity.getBinding().purchaseButton.performClick();
            break;
         default:
            activity.finish();
      }

   }
}
