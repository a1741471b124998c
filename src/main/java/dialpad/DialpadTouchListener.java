/*
 * Turns raw touches on one dialpad key into key input and listener events. Touch-down types the
 * character, reports the press and, when long press is enabled, schedules a
 * DialpadLongPressRunnable. Lifting, cancelling or moving out of the key reports the release and
 * cancels the pending long press. The pressed flag keeps the release from being reported more than
 * once per press.
 */
package dialpad;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import callscreen.DialpadListener;

import math.CoordinateConverter;

public final class DialpadTouchListener implements View.OnTouchListener {
    public final BaseDialpadFragment fragment;

    public final char key;

    public final View view;

    /**
     * Enables long-press scheduling; setupViews passes false for '+', '*' and '#'.
     */
    public final boolean repeat;

    private boolean pressed;

    public DialpadTouchListener(BaseDialpadFragment fragment, char key, RelativeLayout view, boolean repeat) {
        this.fragment = fragment;
        this.key = key;
        this.view = view;
        this.repeat = repeat;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseDialpadFragment<?> fragment = this.fragment;
        View keyView = this.view;
        int action = event.getAction();
        char key = this.key;
        Handler handler = fragment.mainHandler;
        boolean repeat = this.repeat;
        // Action 0 is ACTION_DOWN. The character is typed before any listener callback, and
        // pending callbacks on the shared handler are cleared so that only this key's long press
        // can fire.
        if (action == 0) {
            pressed = true;
            fragment.dispatchKeyForChar(key, keyView);
            DialpadListener listener = fragment.listener;
            if (listener != null) {
                listener.onKeyPressed(key, keyView);
            }
            DialpadListener listener2 = fragment.listener;
            if (listener2 != null) {
                listener2.onKeyDown(key);
            }
            if (repeat) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new DialpadLongPressRunnable(fragment, key, keyView), fragment.longPressTimeout);
            }
        } else {
            // ACTION_UP (1) and ACTION_CANCEL (3) end the press.
            if (action == 1 || action == 3) {
                DialpadListener listener = fragment.listener;
                if (pressed && listener != null) {
                    listener.onKeyReleased(key);
                }
                pressed = false;
                if (repeat) {
                    handler.removeCallbacksAndMessages(null);
                }
            } else if (action == 2) {
                // On ACTION_MOVE (2) the press ends once the finger leaves the key's on-screen
                // rectangle. For example, a key drawn at 0..100 by 0..100 stays pressed at raw
                // (50, 80) but is released at (50, 120).
                if (!Float.isNaN(event.getRawX())
                        && !Float.isNaN(event.getRawY())) {
                    Rect rect = new Rect();
                    keyView.getGlobalVisibleRect(rect);
                    // Moving within the key keeps it pressed.
                    if (rect.contains(CoordinateConverter.toInt(event.getRawX()), CoordinateConverter.toInt(event.getRawY())))
                        return false;
                }
                DialpadListener listener = fragment.listener;
                if (pressed && listener != null) {
                    listener.onKeyReleased(key);
                }
                pressed = false;
                if (repeat) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
        // Returning false leaves the event to the view's own handling, so click and long-click
        // listeners on the key still run.
        return false;
    }
}
