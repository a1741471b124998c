/*
 * Shows a policy fragment's progress bar while the WebView loads a page and hides it once loading
 * ends. target must be a PolicyFragment, since both callbacks cast it. Each callback skips the
 * update when the fragment's binding is null.
 */
package web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dialer.PolicyFragment;

import databinding.PolicyFragmentBinding;

/** WebView client of a policy page: its progress bar shows while the document loads. */
public final class WebClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public WebClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The binding is read on each callback rather than kept, so a binding set or cleared after
        // this client was made is seen.
        PolicyFragmentBinding binding = ((PolicyFragment) target).binding;
        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        PolicyFragmentBinding binding = ((PolicyFragment) target).binding;
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
