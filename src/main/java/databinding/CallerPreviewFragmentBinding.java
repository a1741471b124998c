package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the caller preview page (layout fragment_caller_preview): the decline and answer buttons
 * and the caller box.
 */
public final class CallerPreviewFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final LinearLayout container;

    public CallerPreviewFragmentBinding(RelativeLayout root, ImageButton leftButton, ImageButton rightButton,
            LinearLayout container) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
