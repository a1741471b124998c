package app.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import common.ContactSourceRef;
import org.priroto.phone.activities.MainActivity;

/**
 * A page of the main screen's pager: subclasses inflate their binding in createView and set up
 * their host in onViewCreated.
 */
public abstract class TabContent<B extends ViewBinding> extends Fragment implements Page {
    public B binding;
    public ContactSourceRef sourceRef;
    public ContactSourceRef activityRef;

    public abstract void createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sourceRef = (ContactSourceRef) requireActivity();
        activityRef = sourceRef;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createView(inflater, container);
        return binding.getRoot();
    }

    /** The pager resumes only the current page; one created after its tab was chosen sets the menu then. */
    @Override
    public void onResume() {
        super.onResume();
        if (activityRef instanceof MainActivity) ((MainActivity) activityRef).refreshMenuItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSelect() {
    }

    /** Whether the page is still attached, so a list that arrives for it can be shown. */
    public boolean isActive() {
        return isAdded();
    }
}
