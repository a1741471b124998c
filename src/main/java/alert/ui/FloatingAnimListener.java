/*
 * Chains two animations on a FloatingView. When the watched animation starts, it clears the answer
 * button's animation and makes the secondary text visible but fully transparent. When it ends, it
 * hides the answer button and starts the follow-up ValueAnimator given to the constructor.
 */
package alert.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.rendanex.ui.alert.FloatingView;
import kotlin.jvm.internal.Intrinsics;

public final class FloatingAnimListener implements Animator.AnimatorListener {
    public final FloatingView view;
    /**
     * The follow-up animation, started only from onAnimationEnd.
     */
    public final ValueAnimator animator;

    public FloatingAnimListener(FloatingView floatingView, ValueAnimator valueAnimator) {
        this.view = floatingView;
        this.animator = valueAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // INVISIBLE keeps the button's layout space, so the surrounding views do not shift when it
        // disappears.
        View answerButton = this.view.answerButton;
        if (answerButton != null) {
            answerButton.setVisibility(View.INVISIBLE);
        }

        // Android also calls onAnimationEnd after a cancel, so the follow-up animator starts even
        // when the first one is cancelled.
        this.animator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View answerButton = this.view.answerButton;
        // answerButton must be set before the animation starts, or checkNotNull throws; the end
        // handler accepts null.
        Intrinsics.checkNotNull(answerButton);
        answerButton.clearAnimation();
        View secondaryText = this.view.secondaryText;
        if (secondaryText != null) {
            secondaryText.setVisibility(View.VISIBLE);
        }

        View secondaryText2 = this.view.secondaryText;
        if (secondaryText2 != null) {
            secondaryText2.setAlpha(0.0F);
        }
    }
}
