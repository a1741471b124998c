/*
 * Holds the policy screen's views: the next button, the ad box with its native banner, the title
 * and the pager, all passed to the constructor. adContainer is also exposed under a second name,
 * container, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.ad.view.NativeBanner;

/** Binding of the policy screen layout: title, pager, next button and the ad box. */
public final class PolicyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnNext;
    public final LinearLayout adContainer;
    public final LinearLayout container;
    public final NativeBanner nativeBanner;
    public final TextView title;
    public final ViewPager2 viewPager;

    public PolicyBinding(RelativeLayout root, AppCompatButton btnNext, LinearLayout adContainer, NativeBanner nativeBanner,
                         TextView title, ViewPager2 viewPager) {
        this.root = root;
        this.btnNext = btnNext;
        this.adContainer = adContainer;
        // container is the same LinearLayout as adContainer, so views added through either name
        // land in one box.
        this.container = adContainer;
        this.nativeBanner = nativeBanner;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
