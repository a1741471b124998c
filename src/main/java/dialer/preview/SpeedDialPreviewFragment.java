/*
 * Preview page for speed dial that inflates its layout into an IconBinding and logs each resume;
 * onViewReady does nothing further.
 */
package dialer.preview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.base.BaseFragment;
import app.base.BasePageHost;

import app.databinding.IconBinding;

import org.jetbrains.annotations.NotNull;
import org.priroto.phone.R;

public final class SpeedDialPreviewFragment extends BaseFragment<IconBinding, BasePageHost> {

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("SpeedDialPreviewFragment", "onResume: ");
    }

    @Override
    public final void setupBinding(ViewGroup parent) {
        View root = getLayoutInflater().inflate(R.layout.fragment_speed_dial_preview, null, false);
        // The null check runs before the cast, so a missing root fails with the message rootView;
        // a root that is not a LinearLayout throws on the cast.
        if (root == null) throw new NullPointerException("rootView");
        binding = new IconBinding(0, (LinearLayout) root);
    }

    @Override
    public final void onViewReady(@NotNull View view, Bundle savedInstanceState) {

    }
}
