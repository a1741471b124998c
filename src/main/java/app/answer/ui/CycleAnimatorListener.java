/*
 * Listens to the fragment's looping entry animation in mode 0 and its intro in mode 1. In mode 0
 * each end restarts the fragment's entry animator while it is in state 2. In mode 1 the end of an
 * intro that was not cancelled moves the fragment to state 2.
 */
package app.answer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CycleAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnswerButtonFragment fragment;
    // mode 0: rebuild the animator before the next cycle; other modes: the animation was cancelled
    public boolean restart;

    public CycleAnimatorListener(AnswerButtonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        // In mode 1 the flag starts false and only a cancel sets it; Android calls onAnimationEnd
        // after onAnimationCancel too, and the flag stops a cancelled intro from changing state.
        if (mode != 1) {
            restart = true;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 1:
                super.onAnimationCancel(animation);
                restart = true;
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);

                // Example: setState(2) builds animator A with restart true. When A ends, a new B
                // is built, this listener is added to it and restart drops to false, so later ends
                // replay B itself.
                if (fragment.getContext() != null && fragment.entryAnimator != null && fragment.state == 2) {
                    if (restart) {
                        fragment.entryAnimator = fragment.createEntryAnimator();
                        fragment.entryAnimator.addListener(this);
                    }
                    restart = false;
                    Animator entryAnimator = fragment.entryAnimator;
                    entryAnimator.start();
                }
                return;
            default:
                super.onAnimationEnd(animation);
                // the intro ran to its end: continue with the looping state
                if (!restart && fragment.state == 1) {
                    fragment.setState(2);
                }
                return;
        }
    }
}
