/*
 * Adapts Animator lifecycle events to one of two targets, fixed by which constructor was used.
 * With an EndAction (kind 0), only the end event matters, and the action is run as a Runnable.
 * With a WelcomeActivity (kind 1), the end of the animation requests a full-screen ad whose
 * ActivityCallback carries code 7, or calls navigateNext directly when the activity is already
 * finishing. In that mode, the start, repeat and cancel events only pass through hooks that check
 * for null.
 */
package alert.ui;

import android.animation.Animator;

import anim.EndAction;
import app.ads.AdProvider;
import app.base.ActivityCallback;
import com.google.gson.internal.bind.a_2;
import com.rendanex.ui.splash.WelcomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AnimListener implements Animator.AnimatorListener {
    /**
     * 0 when built with an EndAction and 1 when built with a WelcomeActivity; the two constructors
     * are the only places it is set.
     */
    public final int kind;
    public final Object target;

    public AnimListener(EndAction target) {
        this.kind = 0;
        this.target = target;
    }

    public AnimListener(WelcomeActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0: {
                break;
            }
            default: {
                onCancelHook(animator);
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object activity = this.target;
        switch (i) {
            case 0: {
                // The EndAction is cast to Runnable, so it must implement that interface; a null
                // action is skipped.
                Runnable action = (Runnable) activity;
                if (action != null) {
                    action.run();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object) animator, "p0");
                WelcomeActivity welcomeActivity = (WelcomeActivity) activity;
                if (!welcomeActivity.isFinishing()) {
                    AdProvider adProvider = welcomeActivity.adManager;
                    // adManager must already be set on the activity, otherwise checkNotNull throws
                    // here.
                    Intrinsics.checkNotNull(adProvider);
                    adProvider.requestFullScreen(welcomeActivity, new ActivityCallback(welcomeActivity, 7));
                } else {
                    welcomeActivity.navigateNext();
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0: {
                break;
            }
            default: {
                onRepeatHook(animator);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0: {
                break;
            }
            default: {
                onStartHook(animator);
                break;
            }
        }
    }

    /**
     * The three hooks only reject a null animator and otherwise do nothing.
     */
    public void onCancelHook(Animator animator) {
        Intrinsics.checkNotNullParameter((Object) animator, "p0");
    }

    public void onRepeatHook(Animator animator) {
        Intrinsics.checkNotNullParameter((Object) animator, "p0");
    }

    public void onStartHook(Animator animator) {
        Intrinsics.checkNotNullParameter((Object) animator, "p0");
    }
}
