/*
 * Holds the root and the two option views of a two-option dialog, all passed in by the caller.
 * getRoot hands back that same root, so any code that takes a ViewBinding can show the whole
 * layout from it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of the two-option AppDialog layout. */
public final class ActionDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView optionFirst;
    public final AppCompatTextView optionSecond;

    public ActionDialogBinding(LinearLayout root, AppCompatTextView optionFirst, AppCompatTextView optionSecond) {
        this.root = root;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
