// Stands in for androidx.fragment.app.Fragment with the members R8 renamed: the two-argument
// onCreateView, findActivity() (getActivity) and H() (getLayoutInflater).
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentBase extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public final FragmentActivity findActivity() {
        return getActivity();
    }

    public final LayoutInflater H() {
        return getLayoutInflater();
    }
}
