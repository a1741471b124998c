/*
 * Static dialer mock-up shown inside the preview screen. It inflates a layout with two call rows,
 * a key area, avatars, call icons and names, and checks that every required view exists. Once the
 * view is ready, taps on the two stored buttons and the container all reach one onClick, which
 * logs the tap and shows the preview_only message instead of acting. onViewReady reads the binding
 * that setupBinding creates, so the binding must exist before it runs.
 */
package com.rendanex.ui.dialer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import com.rendanex.R;


import app.base.BaseFragment;
import app.base.BasePageHost;

import binding.DialerFragmentBinding;

public class DialerPreviewFragment extends BaseFragment<DialerFragmentBinding, BasePageHost> implements View.OnClickListener {
    /**
     * All three views share one listener, so each tap gets the same response.
     */
    @Override
    public void onViewReady(View view, Bundle bundle) {
        ((DialerFragmentBinding) this.binding).firstButton.setOnClickListener(this);
        ((DialerFragmentBinding) this.binding).secondButton.setOnClickListener(this);
        ((DialerFragmentBinding) this.binding).container.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Log.d("DialerPreviewFragment", "onClick: ");
        String string = getString(R.string.preview_only);
        showAlert(string);
    }

    @Override
    public final void setupBinding(ViewGroup container) {
        // Inflated without a parent and not attached; the host fragment adds the root itself.
        View inflater = getLayoutInflater().inflate(R.layout.fragment_dialer_preview, (ViewGroup) null, false);
        // Holds the id being checked; e.g. with both rows found but the key area missing, the
        // message names preview_keys.
        int i = R.id.preview_row_first;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflater, R.id.preview_row_first);
        if (relativeLayout != null) {
            i = R.id.preview_row_second;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflater, R.id.preview_row_second);
            if (relativeLayout2 != null) {
                i = R.id.preview_keys;
                LinearLayout linearLayout = ViewBindings.findChildViewById(inflater, R.id.preview_keys);
                if (linearLayout != null) {
                    i = R.id.alert_caller_avatar;
                    MaterialLetterIcon materialLetterIcon = ViewBindings.findChildViewById(inflater, R.id.alert_caller_avatar);
                    if (materialLetterIcon != null) {
                        i = R.id.preview_avatar_second;
                        MaterialLetterIcon materialLetterIcon2 = ViewBindings.findChildViewById(inflater, R.id.preview_avatar_second);
                        if (materialLetterIcon2 != null) {
                            i = R.id.preview_call_first;
                            ImageView imageView = ViewBindings.findChildViewById(inflater, R.id.preview_call_first);
                            if (imageView != null) {
                                i = R.id.preview_call_second;
                                ImageView imageView2 = ViewBindings.findChildViewById(inflater, R.id.preview_call_second);
                                if (imageView2 != null) {
                                    i = R.id.preview_name_first;
                                    AppCompatTextView textView = ViewBindings.findChildViewById(inflater, R.id.preview_name_first);
                                    if (textView != null) {
                                        i = R.id.preview_number;
                                        AppCompatTextView textView2 = ViewBindings.findChildViewById(inflater, R.id.preview_number);
                                        if (textView2 != null) {
                                            i = R.id.preview_name_second;
                                            AppCompatTextView textView3 = ViewBindings.findChildViewById(inflater, R.id.preview_name_second);
                                            if (textView3 != null) {
                                                // The root is cast to LinearLayout, and only the two
                                                // rows and the number text are stored; the avatars,
                                                // call icons and names are checked for presence
                                                // only.
                                                this.binding = new DialerFragmentBinding((LinearLayout) inflater, relativeLayout, relativeLayout2, textView2);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflater.getResources().getResourceName(i)));
    }
}
