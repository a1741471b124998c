/*
 * Holds the live background fragment's root, an inner container and a thumbnail image, all passed
 * to the constructor. getRoot returns the outer root, which is a separate view from the inner
 * container.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the live background fragment (layout 0x7f0c0092). */
public final class LiveBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout container;
    public final ImageView ivThumb;

    public LiveBinding(RelativeLayout rootView, RelativeLayout container, ImageView ivThumb) {
        this.rootView = rootView;
        this.container = container;
        this.ivThumb = ivThumb;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
