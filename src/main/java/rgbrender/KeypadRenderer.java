package rgbrender;

import android.os.Handler;

import com.rendanex.model.Keypad;
import com.rendanex.ui.rgb.RGBKeyPadView;

/**
 * Animates the keypad preview: while running, each frame moves the colour phase on and redraws the
 * view, then posts the next frame on the handler. Stopping clears running and removes the queued
 * frame (RgbKeypadActivity.onPause).
 */
public final class KeypadRenderer {
    private static final long FRAME_MS = 16L;
    public final Handler handler;
    public final RGBKeyPadView view;
    public boolean running;
    public final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            view.phase = (view.phase + 0.01f) % 2f;
            view.invalidate();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public KeypadRenderer(Handler handler, RGBKeyPadView view) {
        this.handler = handler;
        this.view = view;
    }

    public void setKeypad(Keypad keypad) {
        view.setKeypad(keypad);
    }

    /** Starts the frames when the preview is enabled and they are not already running. */
    public void start() {
        if (running || !view.isEnabled()) {
            return;
        }
        running = true;
        handler.post(frameRunnable);
    }
}
