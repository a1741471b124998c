/*
 * Blinks the camera torch in one of three timed patterns, driven by a Handler. startFlash resets
 * the step and runs nextStep, which turns the torch on for even steps and off for odd ones, then
 * posts itself again after that step's delay. flashType picks the pattern and can change between
 * steps. turnOff removes the pending step and switches the torch off if it was on. The flash
 * camera is looked up once, in the constructor.
 */
package app.flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.Log;

import app.sysid.BiometricPromptHost;

/**
 * Drives the camera torch for call flash alerts. Type 1 blinks steadily, type 2 strobes, type 3
 * gives the double pulse of the message manager.
 */
public final class FlashModeListener {
    /**
     * Each row alternates on and off durations in milliseconds, starting with on, and row n-1
     * belongs to type n. Type 3 is 150 on, 150 off, 150 on, 800 off.
     */
    private static final long[][] PATTERNS = {
            {500, 500},
            {100, 100},
            {150, 150, 150, 800},
    };

    public final BiometricPromptHost cameraHost = new BiometricPromptHost();
    public final Handler handler;
    public final Runnable flashRunnable = this::nextStep;
    public boolean flashOn;
    public int flashType = 1;
    private int step;

    public FlashModeListener(Context context, Handler handler) {
        this.handler = handler;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        cameraHost.cameraManager = manager;
        // An empty id means there was no camera service or no camera with a flash unit. setFlash
        // then returns at once.
        cameraHost.cameraId = manager == null ? "" : findFlashCamera(manager);
    }

    private static String findFlashCamera(CameraManager manager) {
        try {
            for (String id : manager.getCameraIdList()) {
                Boolean available = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(available)) {
                    return id;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            Log.e("FlashModeListener", "findFlashCamera", e);
        }
        return "";
    }

    public void setFlash(boolean on) {
        String id = (String) cameraHost.cameraId;
        if (id.isEmpty()) {
            return;
        }
        try {
            ((CameraManager) cameraHost.cameraManager).setTorchMode(id, on);
            // flashOn changes only when setTorchMode did not throw, so it tracks the last state
            // that was applied.
            flashOn = on;
        } catch (CameraAccessException | RuntimeException e) {
            Log.e("FlashModeListener", "setFlash", e);
        }
    }

    public void setFlashType(int type) {
        flashType = type;
    }

    /** Starts the blinking of the current type from its first step, torch on. */
    public void startFlash() {
        // Removing any pending step first keeps two chains of posts from running at once.
        handler.removeCallbacks(flashRunnable);
        step = 0;
        nextStep();
    }

    private void nextStep() {
        // Types outside 1 to 3 use the first pattern.
        long[] pattern = PATTERNS[flashType >= 1 && flashType <= 3 ? flashType - 1 : 0];
        setFlash(step % 2 == 0);
        handler.postDelayed(flashRunnable, pattern[step % pattern.length]);
        // With type 3, step 2 turns the torch on, waits 150 ms and moves to step 3. Step 3 turns
        // it off for 800 ms and wraps back to 0.
        step = (step + 1) % pattern.length;
    }

    public void turnOn() {
        startFlash();
    }

    public void turnOff() {
        handler.removeCallbacks(flashRunnable);
        // The torch is switched off only when the last applied state was on.
        if (flashOn) {
            setFlash(false);
        }
    }

    /** A blink in progress goes on in the new rhythm. */
    public void changeMode(int type) {
        // The next posted step reads the new pattern. Because the step is taken modulo that
        // pattern's length, a step left over from a longer pattern still falls in range.
        setFlashType(type);
    }

    public void release() {
        turnOff();
    }
}
