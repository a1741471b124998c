package com.rendanex.ui.dialer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.ivbaranov.mli.MaterialLetterIcon;

import views.ViewFinder;

import app.base.BaseFragment;
import app.base.BasePageHost;

import binding.DialerFragmentBinding;

/**
 * Static dialer preview. Taps on its buttons or container only show a message.
 */
public class DialerPreviewFragment extends BaseFragment<DialerFragmentBinding, BasePageHost> implements View.OnClickListener {
    @Override
    public void onViewReady(View view, Bundle bundle) {
        ((DialerFragmentBinding) this.binding).firstButton.setOnClickListener(this);
        ((DialerFragmentBinding) this.binding).secondButton.setOnClickListener(this);
        ((DialerFragmentBinding) this.binding).container.setOnClickListener(this);
    }

    /**
     * All three clickable views share this handler and show the same string regardless of which
     * one was tapped.
     */
    @Override
    public final void onClick(View view) {
        Log.d("DialerPreviewFragment", "onClick: ");
        String string = getString(2131886930);
        showAlert(string);
    }

    @Override
    public final void setupBinding(ViewGroup container) {
        // The layout is inflated without a parent, so the passed container is not used and the
        // root's layout params are not applied here.
        View inflater = getLayoutInflater().inflate(2131493014, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the exception names the first missing view.
        int i = 2131296598;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(2131296598, inflater);
        if (relativeLayout != null) {
            i = 2131296599;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildView(2131296599, inflater);
            if (relativeLayout2 != null) {
                i = 2131296609;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(2131296609, inflater);
                if (linearLayout != null) {
                    i = 2131296910;
                    MaterialLetterIcon materialLetterIcon = (MaterialLetterIcon) ViewFinder.findChildView(2131296910, inflater);
                    if (materialLetterIcon != null) {
                        i = 2131296911;
                        MaterialLetterIcon materialLetterIcon2 = (MaterialLetterIcon) ViewFinder.findChildView(2131296911, inflater);
                        if (materialLetterIcon2 != null) {
                            i = 2131296913;
                            ImageView imageView = (ImageView) ViewFinder.findChildView(2131296913, inflater);
                            if (imageView != null) {
                                i = 2131296914;
                                ImageView imageView2 = (ImageView) ViewFinder.findChildView(2131296914, inflater);
                                if (imageView2 != null) {
                                    i = 2131297461;
                                    AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildView(2131297461, inflater);
                                    if (textView != null) {
                                        i = 2131297488;
                                        AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findChildView(2131297488, inflater);
                                        if (textView2 != null) {
                                            i = 2131297492;
                                            AppCompatTextView textView3 = (AppCompatTextView) ViewFinder.findChildView(2131297492, inflater);
                                            if (textView3 != null) {
                                                // Every listed view must be present, but the binding
                                                // keeps only the root, the two layouts and one text
                                                // view.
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
        // Reached only when a required view lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflater.getResources().getResourceName(i)));
    }
}
