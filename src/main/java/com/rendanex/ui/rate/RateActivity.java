/*
 * Rate screen. setupLayout binds a fragment container, a native banner and a title.
 * sendFeedbackEmail writes -1 under has.ask.rate.at, hands a prefilled feedback email to the
 * system chooser, and closes the screen.
 */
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

import androidx.viewbinding.ViewBindings;
import app.base.BaseActivity;

import com.rendanex.R;

import com.rendanex.ad.view.NativeBanner;

import databinding.RateBinding;

import rating.RateListener;


public final class RateActivity extends BaseActivity<RateBinding> implements RateListener {

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_rate, null, false);
        // Binds the inflated layout, reporting the first required view that is missing
        int missingId = R.id.rate_container;
        // For example, a layout without native_banner stops with missingId set to
        // R.id.native_banner and throws with that resource name.
        FragmentContainerView containerView = ViewBindings.findChildViewById(view, R.id.rate_container);
        if (containerView != null) {
            missingId = R.id.native_banner;
            NativeBanner banner = ViewBindings.findChildViewById(view, R.id.native_banner);
            if (banner != null) {
                missingId = R.id.tv_title;
                TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title);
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
     * Stores -1 under has.ask.rate.at before anything else. It then builds a mailto URI whose body
     * and subject are percent-encoded with Uri.encode.
     */
    public final void sendFeedbackEmail() {
        ((SharedPreferences) b_2.a().b).edit().putLong("has.ask.rate.at", -1L).apply();
        String mailto = "mailto:" + getString(R.string.feedback_email) + "?body=" + Uri.encode(getString(R.string.feedback_body));

        // With a package name of a.b the subject is [a.b] - Feedback. It is encoded as
        // %5Ba.b%5D%20-%20Feedback and appended after the body.
        String email = "[" + getPackageName() + "] - Feedback";
        if (!TextUtils.isEmpty(email)) {
            mailto += "&subject=" + Uri.encode(email);
        }

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto links.
        // finish then closes this screen right after the chooser is started.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(mailto));
        startActivity(Intent.createChooser(intent, getString(R.string.feedback_chooser)));
        finish();
    }
}
