// Stand-in for androidx.activity.result.ActivityResultCallback under the name R8 gave it (method named onReceiverUpgradeResult).
package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface LoadListener extends ActivityResultCallback<ActivityResult> {
    void onReceiverUpgradeResult(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        onReceiverUpgradeResult(result);
    }
}
