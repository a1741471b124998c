/*
 * Base for dialpad screens. bindDialpadKey puts a DialpadTouchListener on each key view, and that
 * listener calls back into dispatchKeyForChar and uses mainHandler to schedule a long-press action
 * after longPressTimeout. Subclasses supply the input field and the way characters reach it.
 */
package dialpad;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.RelativeLayout;

import binding.LayoutBinding;

import callscreen.BaseCallFragment;

public abstract class BaseDialpadFragment<VB extends LayoutBinding> extends BaseCallFragment<VB> {

    /**
     * Read once when the fragment is built; the touch listener waits this long before a long press
     * fires.
     */
    public final long longPressTimeout = ViewConfiguration.getLongPressTimeout();

    /**
     * One handler serves every key of this fragment, so clearing its queue for one key also drops
     * a long press pending for another.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract EditText getInputEditText();

    public abstract void dispatchKeyForChar(char key, View view);

    public abstract void setInput(String text);

    public final void bindDialpadKey(RelativeLayout view, char key, boolean enableLongPress) {
        view.setClickable(true);
        view.setLongClickable(true);
        view.setOnTouchListener(new DialpadTouchListener(this, key, view, enableLongPress));
    }

    public static int keyCodeForChar(char c) {
        // Any character not listed falls through to the pound key code, so both '#' and, say, 'x'
        // give KEYCODE_POUND.
        return c == '0' ? KeyEvent.KEYCODE_0 :
                c == '1' ? KeyEvent.KEYCODE_1 :
                c == '2' ? KeyEvent.KEYCODE_2 :
                c == '3' ? KeyEvent.KEYCODE_3 :
                c == '4' ? KeyEvent.KEYCODE_4 :
                c == '5' ? KeyEvent.KEYCODE_5 :
                c == '6' ? KeyEvent.KEYCODE_6 :
                c == '7' ? KeyEvent.KEYCODE_7 :
                c == '8' ? KeyEvent.KEYCODE_8 :
                c == '9' ? KeyEvent.KEYCODE_9 :
                c == '*' ? KeyEvent.KEYCODE_STAR :
                c == '+' ? KeyEvent.KEYCODE_PLUS :
                KeyEvent.KEYCODE_POUND;
    }
}
