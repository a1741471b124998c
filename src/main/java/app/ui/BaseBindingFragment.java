/*
 * Base fragment that builds its view through a view binding. onCreateView asks the subclass to
 * fill binding and returns the binding's root, and onViewCreated passes the view on to setupView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragment.BaseFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {
    public VB binding;


    /**
     * Must assign binding; if binding stays null, onCreateView returns null.
     */
    public abstract void createBinding(ViewGroup container);

    public abstract void setupView(View view, Bundle savedInstanceState);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        createBinding(container);
        ViewBinding b = binding;
        if (b != null) {
            return b.getRoot();
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The view and any saved state go unchanged to the subclass.
        Intrinsics.checkNotNullParameter(view, "view");
        setupView(view, savedInstanceState);
    }
}
