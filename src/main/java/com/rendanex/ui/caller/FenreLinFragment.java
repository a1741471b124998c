/*
 * Shows a static incoming-call preview with reject and answer buttons and a container, where every
 * tap only shows a preview-only alert. setupBinding inflates the layout, checks the three views
 * and builds the binding. onViewReady then makes this fragment the click listener of all three
 * views and starts a pulse animation on the right button. The contact poster is read from the
 * arguments in a way that depends on the platform version.
 */
package com.rendanex.ui.caller;

import androidx.core.os.BundleCompat;
import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.base.BaseFragment;
import app.base.BasePageHost;

import com.rendanex.R;
import com.rendanex.model.CallPoster;

import databinding.CallerPreviewFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FenreLinFragment extends BaseFragment<CallerPreviewFragmentBinding, BasePageHost> implements View.OnClickListener {
    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.getArguments() != null) {
            // On SDK 33 and later the poster is read through BundleCompat, and on older versions
            // through the plain getParcelable call. requireArguments cannot throw here, because
            // the arguments were just checked to be non-null.
            if (Build.VERSION.SDK_INT >= 33) {
                CallPoster poster = BundleCompat.getParcelable(this.requireArguments(), "arg_contact", CallPoster.class);
            } else {
                CallPoster parcelable = (CallPoster) this.requireArguments().getParcelable("arg_contact");
            }
        }

        // The binding is read again and null-checked before each use, so a step is skipped rather
        // than crashing when setupBinding has not set it.
        CallerPreviewFragmentBinding binding = this.binding;
        if (binding != null) {
            View leftButton = binding.leftButton;
            if (leftButton != null) {
                leftButton.setOnClickListener(this);
            }
        }

        binding = this.binding;
        if (binding != null) {
            View rightButton = binding.rightButton;
            if (rightButton != null) {
                rightButton.setOnClickListener(this);
            }
        }

        binding = this.binding;
        if (binding != null) {
            View container = binding.container;
            if (container != null) {
                container.setOnClickListener(this);
            }
        }

        // The animation is loaded once and started only on the right button.
        Animation animation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.caller_answer_pulse);
        binding = this.binding;
        if (binding != null) {
            View animatedButton = binding.rightButton;
            if (animatedButton != null) {
                animatedButton.startAnimation(animation);
            }
        }

    }

    @Override
    public final void setupBinding(ViewGroup parent) {
        View view = this.getLayoutInflater().inflate(R.layout.fragment_caller_preview, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int id = R.id.alert_reject_button;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, R.id.alert_reject_button);
        if (button != null) {
            id = R.id.alert_answer_button;
            ImageButton button1 = (ImageButton) ViewBindings.findChildViewById(view, R.id.alert_answer_button);
            if (button1 != null) {
                id = R.id.caller_preview_container;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.caller_preview_container);
                if (layout != null) {
                    this.binding = new CallerPreviewFragmentBinding((RelativeLayout) view, button, button1, layout);
                    return;
                }
            }
        }
        // id holds the ID of the lookup that failed, so the exception names the first absent view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        // Every click, whichever view it comes from, shows the same preview-only alert, because
        // the view ID is never checked.
        Log.d("FenreLinFragment", "onClick: ");
        String message = this.getString(R.string.preview_only);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        this.showAlert(message);
    }
}
