/*
 * Holds the accessibility explanation screen's views: three buttons, one layout for the allowed
 * state, one for the not-allowed state, and a footer, all handed in by the constructor. The two
 * state layouts are separate views, so showing one state means hiding the other explicitly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the accessibility explanation screen (layout activity_call_record_permission).
 */
public final class CallRecordPermissionBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button thirdButton;
    public final Button secondButton;
    public final Button firstButton;
    public final LinearLayout allowedLayout;
    public final LinearLayout notAllowedLayout;
    /**
     * Typed as plain View, so it fits whatever kind of view the footer is.
     */
    public final View footerLayout;

    public CallRecordPermissionBinding(RelativeLayout root, Button thirdButton, Button secondButton, Button firstButton,
            LinearLayout allowedLayout, LinearLayout notAllowedLayout, View footerLayout) {
        this.root = root;
        this.thirdButton = thirdButton;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.allowedLayout = allowedLayout;
        this.notAllowedLayout = notAllowedLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
