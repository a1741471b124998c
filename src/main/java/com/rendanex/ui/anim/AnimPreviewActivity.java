/*
 * Runs the animation preview screen. setupLayout applies a theme chosen from the configured theme
 * value and inflates the layout. It then checks every required child view before building the
 * binding. setupContent fills a ViewPager2 with AnimPagerAdapter and applies a page transformer
 * built from the configured animation. It also connects two text views and a button to
 * PageClickListener instances, each with its own index. isAdEnabled asks the ad manager for a
 * full-screen ad only when the ad position is "after", and returns true only in that case.
 */
package com.rendanex.ui.anim;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdProvider;
import app.base.BaseActivity;
import preview.AnimPagerAdapter;
import preview.FullScreenCallback;
import preview.PageClickListener;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.R;
import com.rendanex.model.Config;


import databinding.AnimPreviewBinding;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import transformer.AnimTransformers;

public final class AnimPreviewActivity extends BaseActivity<AnimPreviewBinding> {

    @Override
    public final boolean isAdEnabled() {
        // A true result means a full-screen request was made with a FullScreenCallback bound to
        // this activity; otherwise no ad is requested and false is returned.
        if (this.isAdPositionAfter()) {
            AdProvider manager = this.adManager;
            manager.requestFullScreen(this, new FullScreenCallback(this, 0));
            return true;
        }
        return false;
    }

    @Override
    public final void setupLayout() {
        // The Preview_Dark style is applied only when the configured theme value equals 2; any
        // other value gives Preview_Light. setTheme runs before inflation so the inflated views
        // pick up the chosen style.
        boolean light = Config.Companion.getConfig().getTheme() == 2;
        this.setTheme(light ? R.style.Theme_DialColors_Preview_Dark : R.style.Theme_DialColors_Preview_Light);
        // The layout is inflated without a parent, and its root is later cast to RelativeLayout
        // for the binding.
        View v = this.getLayoutInflater().inflate(R.layout.activity_anim_preview, null, false);
        // i always holds the id currently being checked, so a failed lookup can report which view
        // is missing. The banner, title, tool_bar and tool_bar_panel views are only checked for
        // presence and are not kept in the binding.
        int i = R.id.banner;
        if ((NativeBanner) ViewBindings.findChildViewById(v, R.id.banner) != null) {
            i = R.id.button;
            ImageButton btn = ViewBindings.findChildViewById(v, R.id.button);
            if (btn != null) {
                i = R.id.tv_title;
                if ((TextView) ViewBindings.findChildViewById(v, R.id.tv_title) != null) {
                    i = R.id.text_view1;
                    TextView tv1 = ViewBindings.findChildViewById(v, R.id.text_view1);
                    if (tv1 != null) {
                        i = R.id.text_view2;
                        TextView tv2 = ViewBindings.findChildViewById(v, R.id.text_view2);
                        if (tv2 != null) {
                            i = R.id.tool_bar;
                            if ((FragmentContainerView) ViewBindings.findChildViewById(v, R.id.tool_bar) != null) {
                                i = R.id.tool_bar_panel;
                                if ((HorizontalScrollView) ViewBindings.findChildViewById(v, R.id.tool_bar_panel) != null) {
                                    i = R.id.view_pager;
                                    ViewPager2 viewPager = ViewBindings.findChildViewById(v, R.id.view_pager);
                                    if (viewPager != null) {
                                        this.binding = new AnimPreviewBinding((RelativeLayout) v, btn, tv1, tv2, viewPager);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if text_view2 is absent, i is
        // R.id.text_view2 and the exception message carries that view's resource name.
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


    @Override
    public final void setupContent() {
        AnimPreviewBinding binding = this.getBinding();
        AnimPagerAdapter adapter = new AnimPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);

        AnimPreviewBinding binding2 = this.getBinding();
        // Keeps up to three pages on each side of the current page created and laid out, so the
        // transformer has neighbouring pages to act on.
        binding2.viewPager.setOffscreenPageLimit(3);

        AnimPreviewBinding binding3 = this.getBinding();
        // Opens on page index 1 rather than 0, and passing false jumps there without a scroll
        // animation.
        binding3.viewPager.setCurrentItem(1, false);

        AnimPreviewBinding binding4 = this.getBinding();
        PageTransformer transformer = AnimTransformers.create(Config.Companion.getConfig().getAnimation());
        binding4.viewPager.setPageTransformer(transformer);

        AnimPreviewBinding binding5 = this.getBinding();
        // Each PageClickListener gets the same activity with a different index (0, 1, 2), and that
        // index tells the shared listener class which action to take for textView2, textView1 and
        // the button.
        PageClickListener clickListener = new PageClickListener(this, 0);
        binding5.textView2.setOnClickListener(clickListener);

        AnimPreviewBinding binding6 = this.getBinding();
        PageClickListener clickListener2 = new PageClickListener(this, 1);
        binding6.textView1.setOnClickListener(clickListener2);

        AnimPreviewBinding binding7 = this.getBinding();
        PageClickListener clickListener3 = new PageClickListener(this, 2);
        binding7.button.setOnClickListener(clickListener3);

    }
}
