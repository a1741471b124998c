/*
 * Holds a policy page's root, its WebView and a progress bar, all passed to the constructor, and
 * getRoot returns the root. Nothing here loads a page or hides the bar.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of a policy page: the document and its progress bar. */
public final class PolicyFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;

    public PolicyFragmentBinding(RelativeLayout root, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
