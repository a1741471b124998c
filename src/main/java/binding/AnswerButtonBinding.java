package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the answer-button screen: its root and the list of button pairs. */
public final class AnswerButtonBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public AnswerButtonBinding(RelativeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
