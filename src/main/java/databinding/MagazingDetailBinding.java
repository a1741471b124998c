/*
 * Holds the magazine detail screen's views: a back button, a progress area, a ratio frame with a
 * thumbnail, a native banner and a progress bar, all passed to the constructor. progressLayout is
 * also exposed under a second name, progress, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.ui.magazing.RatioFrameLayout;

/** Binding of the magazine detail layout. */
public final class MagazingDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageButton btnBack;
    public final LinearLayout progressLayout;
    public final LinearLayout progress;
    public final RatioFrameLayout ratioLayout;
    public final ImageView ivThumb;
    public final NativeBanner nativeBanner;
    /**
     * A separate ProgressBar from the progress layout; showing or hiding one leaves the other as
     * it is.
     */
    public final ProgressBar progressBar;

    public MagazingDetailBinding(RelativeLayout root, AppCompatImageButton btnBack, LinearLayout progressLayout,
                                 RatioFrameLayout ratioLayout, ImageView ivThumb, NativeBanner nativeBanner, ProgressBar progressBar) {
        this.root = root;
        this.btnBack = btnBack;
        this.progressLayout = progressLayout;
        // progress is the same LinearLayout as progressLayout, so hiding or showing either name
        // changes one view.
        this.progress = progressLayout;
        this.ratioLayout = ratioLayout;
        this.ivThumb = ivThumb;
        this.nativeBanner = nativeBanner;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
