package com.rendanex.ui.rate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import app.base.BaseActivity;

import com.rendanex.ad.view.NativeBanner;

import databinding.RateBinding;

import rating.RateListener;

import views.ViewFinder;

/**
 * Rating screen. setupContent adds nothing beyond the bound layout.
 */
public final class RateActivity extends BaseActivity<RateBinding> implements RateListener {

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(2131492917, null, false);
        // Binds the inflated layout, reporting the first required view that is missing
        int missingId = 2131296865;
        FragmentContainerView containerView = (FragmentContainerView) ViewFinder.findView(2131296865, view);
        if (containerView != null) {
            missingId = 2131297062;
            NativeBanner banner = (NativeBanner) ViewFinder.findView(2131297062, view);
            if (banner != null) {
                missingId = 2131297491;
                TextView titleText = (TextView) ViewFinder.findView(2131297491, view);
                if (titleText != null) {
                    binding = new RateBinding((RelativeLayout) view, containerView, banner, titleText, 0);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {

    }

    /**
     * The "has.ask.rate.at" preference is stored as -1 before the mail app opens. The screen
     * finishes whether or not a mail is sent.
     */
    public final void sendFeedbackEmail() {
        ((SharedPreferences) b_2.a().b).edit().putLong("has.ask.rate.at", -1L).apply();
        // Body and subject go through Uri.encode. For a package "a.b", the subject "[a.b] -
        // Feedback" becomes "%5Ba.b%5D%20-%20Feedback".
        String mailto = "mailto:" + getString(2131886465) + "?body=" + Uri.encode(getString(2131887702));

        String email = "[" + getPackageName() + "] - Feedback";
        // The subject always contains the bracket literals, so this check always passes and the
        // subject is always added.
        if (!TextUtils.isEmpty(email)) {
            mailto += "&subject=" + Uri.encode(email);
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(mailto));
        // A chooser lets the user pick among apps that handle ACTION_SENDTO with a mailto URI.
        startActivity(Intent.createChooser(intent, getString(2131887302)));
        finish();
    }
}
