// Stand-in for the picker library's capture step (its host and the Uri it falls back to).
package picker;

import android.net.Uri;

public class PickerDialog {
    public PickerHost host;
    public Uri defaultUri;
}
