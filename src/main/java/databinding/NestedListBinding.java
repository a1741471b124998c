/*
 * Inflates the speed dial layout and pairs its root with the speed dial list. It implements no
 * binding interface and builds itself through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.priroto.commons.views.MyRecyclerView;
import org.priroto.phone.R;

/**
 * Binding of the speed dial screen (activity_manage_speed_dial).
 */
public final class NestedListBinding {
    public final LinearLayout root;
    public final MyRecyclerView speedDialList;

    public NestedListBinding(LinearLayout root, MyRecyclerView speedDialList) {
        this.root = root;
        this.speedDialList = speedDialList;
    }

    public static NestedListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_manage_speed_dial, null, false);
        // Casts the inflated root to LinearLayout, so the layout's root must be one or a
        // ClassCastException follows; inflating with no parent leaves the view unattached.
        return new NestedListBinding((LinearLayout) view, view.findViewById(R.id.speed_dial_list));
    }
}
