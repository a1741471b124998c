// Stand-in for material-ripple's RippleHostView (the child view a ripple draws in) under the name the decompiled code uses.
package ui.ripple;

import android.content.Context;
import android.view.View;

public final class RippleChildView extends View {
    public RippleChildView(Context context) {
        super(context);
    }
}
