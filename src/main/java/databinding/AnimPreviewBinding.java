/*
 * Keeps the root, one image button, two texts and the pager of the animation preview screen, all
 * handed to the constructor; getRoot returns the root unchanged.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the animation preview screen (layout activity_anim_preview).
 */
public final class AnimPreviewBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageButton button;
    public final TextView textView1;
    public final TextView textView2;
    /**
     * The binding only holds the pager and sets no adapter on it itself, so no pages appear until
     * one is attached.
     */
    public final ViewPager2 viewPager;

    public AnimPreviewBinding(RelativeLayout root, ImageButton button, TextView textView1, TextView textView2, ViewPager2 viewPager) {
        this.root = root;
        this.button = button;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
