/*
 * Holds the apply-poster dialog's views: a close button, three check boxes and a title, all passed
 * to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the apply-poster dialog (layout dialog_apply_poster): this contact, unknown callers,
 * everyone.
 */
public final class CallerPreviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btClose;
    /**
     * Three separate CheckBox views rather than a RadioGroup, so nothing here stops more than one
     * being checked at once; any one-of-three rule must be kept by the code that listens to them.
     */
    public final CheckBox checkOption;
    public final CheckBox radioDefault;
    public final CheckBox labelSquare;
    public final TextView title;

    public CallerPreviewBinding(LinearLayout root, Button btClose, CheckBox checkOption, CheckBox radioDefault,
            CheckBox labelSquare, TextView title) {
        this.root = root;
        this.btClose = btClose;
        this.checkOption = checkOption;
        this.radioDefault = radioDefault;
        this.labelSquare = labelSquare;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
