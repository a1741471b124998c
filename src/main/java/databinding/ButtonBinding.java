/*
 * Inflates the phone permission layout and pairs its root with the permission button. Unlike most
 * of these bindings, it implements no interface and builds itself through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import org.priroto.phone.R;

/**
 * Binding of the phone permission screen (activity_phone_permission).
 */
public final class ButtonBinding {
    public final View root;
    public final Button button;

    public ButtonBinding(View root, Button button) {
        this.root = root;
        this.button = button;
    }

    public static ButtonBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached anywhere, and its
        // XML layout parameters are not applied until a parent adds it.
        View view = inflater.inflate(R.layout.activity_phone_permission, null, false);
        return new ButtonBinding(view, view.findViewById(R.id.permission_button));
    }
}
