/*
 * Accessibility permission screen for call recording. It reads allow.accessibility to choose
 * between the allowed and not-allowed layouts. When access is allowed on a first start, it opens
 * the system accessibility settings and relaunches itself with arg_first_start false, so the
 * relaunched copy shows the allowed layout. The three buttons share RecordPermissionClickListener
 * and are told apart by the codes 0 to 2.
 */
package com.rendanex.ui.record;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;
import app.base.BaseActivity;

import callrecord.RecordPermissionClickListener;

import com.rendanex.R;

import databinding.CallRecordPermissionBinding;


public final class CallRecordPermissionActivity extends BaseActivity<CallRecordPermissionBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_call_record_permission, null, false);
        // Binds the inflated layout, reporting the first required view that is missing
        int missingId = R.id.btn_record_third;
        // missingId follows each lookup. switch_accessibility and text_accessibility_desc are only
        // checked for presence and are not stored in the binding.
        Button thirdButton = ViewBindings.findChildViewById(view, R.id.btn_record_third);
        if (thirdButton != null) {
            missingId = R.id.btn_record_second;
            Button secondButton = ViewBindings.findChildViewById(view, R.id.btn_record_second);
            if (secondButton != null) {
                missingId = R.id.btn_record_first;
                Button firstButton = ViewBindings.findChildViewById(view, R.id.btn_record_first);
                if (firstButton != null) {
                    missingId = R.id.layout_allowed;
                    LinearLayout allowedLayout = ViewBindings.findChildViewById(view, R.id.layout_allowed);
                    if (allowedLayout != null) {
                        missingId = R.id.layout_not_allowed;
                        LinearLayout notAllowedLayout = ViewBindings.findChildViewById(view, R.id.layout_not_allowed);
                        if (notAllowedLayout != null) {
                            // The root is passed twice, once as the root and once as footerLayout,
                            // so making footerLayout visible acts on the whole screen.
                            RelativeLayout root = (RelativeLayout) view;
                            missingId = R.id.switch_accessibility;
                            if ((SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_accessibility) != null) {
                                missingId = R.id.text_accessibility_desc;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_accessibility_desc) != null) {
                                    binding = new CallRecordPermissionBinding(root, thirdButton, secondButton, firstButton,
                                            allowedLayout, notAllowedLayout, root);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        boolean allowed = ((SharedPreferences) b_2.a().b).getBoolean("allow.accessibility", false);
        if (allowed) {
            // A missing extra defaults to true, so an ordinary launch counts as a first start.
            if (getIntent().getBooleanExtra("arg_first_start", true)) {
                // Starts the settings screen and a fresh copy of this activity carrying false,
                // then finishes and returns before any listener is attached. The copy takes the
                // else branch and does not redirect again.
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                Intent intent = new Intent(CallRecordPermissionActivity.this, CallRecordPermissionActivity.class);
                intent.putExtra("arg_first_start", false);
                startActivity(intent);
                finish();
                return;
            } else {
                getBinding().notAllowedLayout.setVisibility(View.GONE);
                getBinding().allowedLayout.setVisibility(View.VISIBLE);
                getBinding().footerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Not allowed: the not-allowed layout is shown and the allowed one hidden. The footer
            // is made visible in both branches where the screen stays open.
            getBinding().notAllowedLayout.setVisibility(View.VISIBLE);
            getBinding().allowedLayout.setVisibility(View.GONE);
            getBinding().footerLayout.setVisibility(View.VISIBLE);
        }
        // Reached only when this instance stays open, so the redirecting instance never gets
        // listeners.
        getBinding().firstButton.setOnClickListener(new RecordPermissionClickListener(this, 0));
        getBinding().secondButton.setOnClickListener(new RecordPermissionClickListener(this, 1));
        getBinding().thirdButton.setOnClickListener(new RecordPermissionClickListener(this, 2));
    }
}
