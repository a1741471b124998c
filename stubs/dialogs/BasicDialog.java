// Stand-in for AppCompat's AlertDialog under the name R8 gave it.
package dialogs;

import android.app.Dialog;
import android.content.Context;

public class BasicDialog extends Dialog {
    public BasicDialog(Context context) {
        super(context);
    }
}
