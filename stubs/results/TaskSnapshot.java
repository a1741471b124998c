// Stand-in for AndroidX ActivityResult under the name R8 gave it (result code and data as fields).
package results;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class TaskSnapshot {
    public final int resultCode;
    public final Intent data;

    public TaskSnapshot(ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
