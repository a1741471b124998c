package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.internal.bind.a_2;

import fragment.BaseFragment;

import androidx.viewbinding.ViewBinding;

/**
 * Subclasses must fill binding in createBinding, and the binding's root becomes the fragment's
 * view.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {
    public VB binding;


    public abstract void createBinding(ViewGroup container);

    public abstract void setupView(View view, Bundle savedInstanceState);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        a_2.i(inflater, "inflater");
        // createBinding has to set binding before it is read below. If it stays null, no view is
        // returned.
        createBinding(container);
        ViewBinding b = binding;
        if (b != null) {
            return b.getRoot();
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a_2.i(view, "view");
        setupView(view, savedInstanceState);
    }
}
