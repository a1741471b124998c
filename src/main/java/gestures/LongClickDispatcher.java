package gestures;

import android.view.View;

import dialpad.DialpadFragment;

/**
 * Long clicks, by kind. Kind 2: holding the dial pad's delete button clears the number.
 */
public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        if (kind == 2) {
            ((DialpadFragment) target).setInput("");
            return true;
        }
        return false;
    }
}
