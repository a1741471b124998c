// Stand-in for the commons library's PIN tab view binding (the masked PIN field).
package app.binding;

import android.widget.TextView;

public final class PinTabBinding {
    public final TextView pinText;

    public PinTabBinding(TextView pinText) {
        this.pinText = pinText;
    }
}
