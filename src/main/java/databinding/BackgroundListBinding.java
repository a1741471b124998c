/*
 * Holds the background list screen's views: a contact button, a progress area and a progress bar,
 * and a tab row with three text tabs for image, shader and video. Every view comes from the
 * constructor, and getRoot returns rootView.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the background list screen (layout 0x7f0c001f). */
public final class BackgroundListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button contactButton;
    public final LinearLayout progressLayout;
    public final LinearLayout tabLayout;
    public final ProgressBar progressBar;
    /**
     * The three tab texts are separate fields and the binding keeps no selected state, so marking
     * one tab as chosen means updating each of the three.
     */
    public final TextView tvImage;
    public final TextView tvShader;
    public final TextView tvVideo;

    /**
     * All three tab parameters are TextView, so swapping two arguments still compiles and wires
     * the wrong tab.
     */
    public BackgroundListBinding(RelativeLayout rootView, Button contactButton, LinearLayout progressLayout,
                                 LinearLayout tabLayout, ProgressBar progressBar, TextView tvImage,
                                 TextView tvShader, TextView tvVideo) {
        this.rootView = rootView;
        this.contactButton = contactButton;
        this.progressLayout = progressLayout;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.tvImage = tvImage;
        this.tvShader = tvShader;
        this.tvVideo = tvVideo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
