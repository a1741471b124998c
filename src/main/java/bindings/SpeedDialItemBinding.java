/*
 * Binds one speed dial row. It does not implement ViewBinding, so its getRoot returns the
 * RelativeLayout type directly.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.priroto.phone.R;

/**
 * Binding of a speed dial row (item_speed_dial).
 */
public final class SpeedDialItemBinding {
    public final RelativeLayout root;
    public final TextView speedDialLabel;

    public SpeedDialItemBinding(RelativeLayout root, TextView speedDialLabel) {
        this.root = root;
        this.speedDialLabel = speedDialLabel;
    }

    public static SpeedDialItemBinding bind(View view) {
        // The cast fails unless the view is a RelativeLayout; the label is looked up by id, and
        // findViewById gives null if the row has no speed_dial_label.
        return new SpeedDialItemBinding((RelativeLayout) view, view.findViewById(R.id.speed_dial_label));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
