package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * Pull-to-refresh layout of the main screen. Each entry of listeners may tell that the list under
 * it can still scroll up, which keeps the pull from starting.
 */
public class OverflowMode extends SwipeRefreshLayout {
    public final ArrayList<OnChildScrollUpCallback> listeners = new ArrayList<>();

    public OverflowMode(Context context) {
        this(context, null);
    }

    public OverflowMode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        for (OnChildScrollUpCallback listener : listeners) {
            if (listener.canChildScrollUp(this, null)) {
                return true;
            }
        }
        return super.canChildScrollUp();
    }

    /** Moves the layout by value pixels; the refresh animators step it. */
    public void applyValue(float value) {
        setTranslationY(value);
    }
}
