/*
 * Listens to two of the fragment's animations, chosen by mode. Mode 0 puts the card's vertical
 * pivot on its bottom edge while the bounce squash plays and back in the middle afterwards. Mode 1
 * follows the reset set and applies the fragment's queued pendingState when it ends.
 */
package app.answer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PivotAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnswerButtonFragment fragment;

    public PivotAnimatorListener(AnswerButtonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
        case 1 -> {
            // A cancelled reset drops the queued state, so nothing is applied after it.
            fragment.pendingState = fragment.DEFAULT_STATE;
        }
        default -> {
            super.onAnimationCancel(animation);
        }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
        case 0 -> {
            super.onAnimationEnd(animation);
            // pivot back to the center
            View view = fragment.cardLayout;
            // Integer division: a card 101 px tall gets pivot 50.
            int pivotY = view.getHeight() / 2;
            View view2 = fragment.cardLayout;
            view2.setPivotY(pivotY);
        }
        default -> {
            // apply the state that was requested while the reset was running
            int pendingState = fragment.pendingState;
            if (pendingState != fragment.DEFAULT_STATE) {
                // Cleared before setState so the queued value is used only once.
                fragment.pendingState = fragment.DEFAULT_STATE;
                fragment.resetAnimatorSet = null;
                fragment.setState(pendingState);
            }
        }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
        case 0 -> {
            // pivot at the bottom edge while squashing
            super.onAnimationStart(animation);
            View view = fragment.cardLayout;
            View view2 = fragment.cardLayout;
            view.setPivotY(view2.getHeight());
        }
        default -> {
            super.onAnimationStart(animation);
        }
        }
    }
}
