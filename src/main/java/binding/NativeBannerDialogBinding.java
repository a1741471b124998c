/*
 * Holds the exit dialog's views: three buttons and the NativeBanner that sits under them. getRoot
 * returns the LinearLayout that contains them all.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.rendanex.ad.view.NativeBanner;

/** Binding of the exit dialog layout: continue, exit and rate buttons over a native banner. */
public final class NativeBannerDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    /**
     * Typed as the app's own NativeBanner view, so callers can reach its ad methods without
     * casting.
     */
    public final NativeBanner nativeBanner;

    public NativeBannerDialogBinding(LinearLayout root, AppCompatButton firstButton, AppCompatButton secondButton,
                                     AppCompatButton thirdButton, NativeBanner nativeBanner) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.nativeBanner = nativeBanner;
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout that was passed in, so it is the view to attach as the
        // dialog's content.
        return root;
    }
}
