/*
 * Holds a FenreLinActivity reference as a PreviewListener and declares no methods of its own.
 */
package app.fenrelin;

import com.rendanex.ui.caller.FenreLinActivity;

public final class CallerActivityHolder implements PreviewListener {
    public final FenreLinActivity activity;

    public CallerActivityHolder(FenreLinActivity fenreLinActivity) {
        this.activity = fenreLinActivity;
    }
}
