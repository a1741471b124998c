/*
 * Preview page for the call log that keeps DialerPreviewFragment's setup, logs each resume, and
 * hides the listSelected view once the view is ready.
 */
package dialer.preview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.rendanex.ui.dialer.DialerPreviewFragment;

import binding.DialerFragmentBinding;

import org.jetbrains.annotations.NotNull;

public final class CallLogPreviewFragment extends DialerPreviewFragment {

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("CallLogPreviewFragment", "onResume: ");
    }

    @Override
    public final void onViewReady(@NotNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        DialerFragmentBinding binding = (DialerFragmentBinding) this.binding;
        // The cast throws if binding holds another type, but a null binding or a missing
        // listSelected view just skips the hide.
        View listSelected = binding != null ? binding.listSelected : null;
        if (listSelected != null) {
            listSelected.setVisibility(View.GONE);
        }
    }
}
