/*
 * Holds the caller screen editor's views. These are the answer-button, background and theme
 * entries, a shader quality row with its seek bar, and an apply button. There are also two preview
 * texts, one for a named caller and one for an unknown caller. Every view comes in through the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the caller screen editor (layout activity_fenrelin), as FenreLinActivity builds them.
 */
public final class CallerActivityBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView answerButton;
    public final TextView background;
    public final TextView theme;
    public final RelativeLayout shaderQualityLayout;
    /**
     * SeekBar keeps its own progress between its min and max; this binding sets neither, so the
     * range is whatever the layout or later code gives it.
     */
    public final SeekBar shaderQualityBar;
    public final TextView applyButton;
    public final TextView nameView;
    public final TextView unknownView;

    public CallerActivityBinding(RelativeLayout root, TextView answerButton, TextView background, TextView theme,
            RelativeLayout shaderQualityLayout, SeekBar shaderQualityBar, TextView applyButton, TextView nameView,
            TextView unknownView) {
        this.root = root;
        this.answerButton = answerButton;
        this.background = background;
        this.theme = theme;
        this.shaderQualityLayout = shaderQualityLayout;
        this.shaderQualityBar = shaderQualityBar;
        this.applyButton = applyButton;
        // nameView and unknownView are distinct texts, so a preview that switches between caller
        // kinds must update each one.
        this.nameView = nameView;
        this.unknownView = unknownView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
