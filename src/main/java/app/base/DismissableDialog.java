package app.base;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.BannerBinding;

import com.rendanex.R;

/**
 * The loading dialog of a BaseActivity: a spinner and a message. Mode 0 cannot be cancelled by
 * the user.
 */
public final class DismissableDialog extends BaseDialog {
    public final int mode;

    public DismissableDialog(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        setCancelable(mode != 0);
    }

    @Override
    public void bindViews() {
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null, false);
        binding = new BannerBinding((LinearLayout) view, (TextView) view.findViewById(R.id.message));
    }

    @Override
    public void setupListeners() {
    }
}
