/*
 * Keeps the welcome layout's start button, progress bar, loading text and retry text next to their
 * LinearLayout root, all handed in by the caller; getRoot returns that root for ViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of the welcome (splash) layout. */
public final class WelcomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnStart;
    public final ProgressBar progressBar;
    public final TextView tvLoading;
    public final AppCompatTextView tvRetry;

    /**
     * The constructor only stores the views; it neither looks them up nor checks them for null.
     */
    public WelcomeBinding(LinearLayout root, Button btnStart, ProgressBar progressBar, TextView tvLoading, AppCompatTextView tvRetry) {
        this.root = root;
        this.btnStart = btnStart;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
        this.tvRetry = tvRetry;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
