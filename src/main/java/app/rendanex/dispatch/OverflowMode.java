package app.rendanex.dispatch;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

/** The animation chooser: its options and the screen that opened it. */
public class OverflowMode extends Dialog {
    public final List options;
    public final DialogHost host;

    public OverflowMode(Context context, List options, DialogHost host) {
        super(context);
        this.options = options;
        this.host = host;
    }
}
