// Stand-in for the picker library's host (the activity that takes the picked Uri).
package picker;

import android.app.Activity;
import android.net.Uri;

public class PickerHost {
    public Owner owner;

    /** The picker library's activity. */
    public abstract static class Owner extends Activity {
        public abstract void handleResult(Uri uri);
    }
}
