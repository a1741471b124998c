package itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of a picker row whose root is the TextView itself (layout 0x7f0c00ba). */
public final class PickerItemBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;
    public final int layoutId;

    public PickerItemBinding(TextView rootView, TextView textView, int layoutId) {
        this.rootView = rootView;
        this.textView = textView;
        this.layoutId = layoutId;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
