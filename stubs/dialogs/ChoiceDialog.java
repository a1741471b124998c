// Stand-in for the commons library's radio-group AlertDialog.
package dialogs;

import android.content.Context;

public class ChoiceDialog extends BasicDialog {
    public ChoiceDialog(Context context) {
        super(context);
    }
}
