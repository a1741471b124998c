// Stand-in for androidx.fragment.app.Fragment under another name R8 gave it.
package app.ui;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
