package runnables;

import android.util.Log;

import app.base.BaseActivity;

import com.rendanex.ui.splash.WelcomeActivity;

/**
 * Result of a purchase check, on the main thread. On a screen (kind 1) a purchase turns the ads
 * off; on the welcome screen the flow goes on to consent whatever the result.
 */
public final class StateRunnable implements Runnable {
    public final BaseActivity activity;
    public final boolean purchased;
    public final int kind;

    public StateRunnable(BaseActivity activity, boolean purchased, int kind) {
        this.activity = activity;
        this.purchased = purchased;
        this.kind = kind;
    }

    public StateRunnable(boolean purchased, WelcomeActivity activity) {
        this(activity, purchased, 0);
    }

    @Override
    public void run() {
        Log.d("BaseActivity", "checkApplyPremium " + purchased);
        if (kind == 0) {
            ((WelcomeActivity) activity).loadAndShowAdConsent();
        } else if (purchased) {
            activity.applyPremiumState();
        }
    }
}
