package rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rendanex.R;

/** The rating page of the rate screen: its send button asks the host to send the feedback mail. */
public final class RateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate, container, false);
        view.findViewById(R.id.btn_send).setOnClickListener(v -> ((RateListener) requireActivity()).sendFeedbackEmail());
        return view;
    }
}
