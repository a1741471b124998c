/*
 * Holds the rate screen's root, a fragment container, a native banner and a title, plus an int
 * mode given by whoever builds it; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.rendanex.ad.view.NativeBanner;

/** Binding of the rate screen layout. */
public final class RateBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FragmentContainerView container;
    public final NativeBanner banner;
    public final TextView title;
    /**
     * Kept as given; this binding only stores it, so what each value means lies with the code that
     * passes it in and reads it.
     */
    public final int mode;

    public RateBinding(RelativeLayout root, FragmentContainerView container, NativeBanner banner, TextView title, int mode) {
        this.root = root;
        this.container = container;
        this.banner = banner;
        this.title = title;
        this.mode = mode;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
