// Stand-in for AndroidX ActivityResult (result code and data).
package results;

import android.content.Intent;

public class TaskSnapshot {
    public final int resultCode;
    public final Intent data;

    public TaskSnapshot(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
