package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of the static dialer preview page: its two call rows and the number field. */
public final class DialerFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout firstButton;
    public final RelativeLayout secondButton;
    public final AppCompatTextView container;
    /** The call-log page's selection view, which the preview page does not have: it stays null. */
    public View listSelected;

    public DialerFragmentBinding(LinearLayout root, RelativeLayout firstButton, RelativeLayout secondButton,
                                 AppCompatTextView container) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
