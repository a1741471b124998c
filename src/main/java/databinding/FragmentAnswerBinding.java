/*
 * Holds the animated answer button's views and serves them through two interfaces. ViewBinding's
 * getRoot and ScreenBinding's rootView both return the same root FrameLayout. All eight views are
 * passed to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bindings.ScreenBinding;

/**
 * Views of the animated answer button (layout fragment_answer).
 */
public final class FragmentAnswerBinding implements ViewBinding, ScreenBinding {
    public final FrameLayout root;
    public final ImageButton button;
    /**
     * Typed as plain View, so it accepts any kind of view from the layout.
     */
    public final View extraView;
    public final FrameLayout cardLayout;
    public final ImageView iconView;
    public final LinearLayout touchLayout;
    public final TextView answerView;
    public final TextView resultView;

    public FragmentAnswerBinding(FrameLayout root, ImageButton button, View extraView, FrameLayout cardLayout,
            ImageView iconView, LinearLayout touchLayout, TextView answerView, TextView resultView) {
        this.root = root;
        this.button = button;
        this.extraView = extraView;
        this.cardLayout = cardLayout;
        this.iconView = iconView;
        this.touchLayout = touchLayout;
        this.answerView = answerView;
        this.resultView = resultView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns the very same root as getRoot, so code holding either interface gets one view and no
     * second tree is made.
     */
    @Override
    public View rootView() {
        return root;
    }
}
