/*
 * Forwards the pad fragment's key events into dialedNumber, tones and haptics, and turns the
 * number into a Telecom call. onInputChanged keeps dialedNumber and the call button's dimming
 * current. placeCall needs CALL_PHONE and asks for it otherwise. DeferredAction kind 2 runs once,
 * posted after onCreate, and again directly for each new intent.
 */
package org.priroto.phone.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telecom.TelecomManager;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.listeners.DeferredAction;
import callscreen.DialpadListener;
import common.ContactSourceRef;
import contextext.AdManager;
import dialpad.BaseDialpadFragment;
import dialpad.DialpadFragment;
import models.SpeedDialEntry;
import org.priroto.phone.R;
import tones.ToneHelper;

/**
 * The dial pad screen: keys type into the number field with their tone, a tel: intent fills the
 * number, the call button places the call through Telecom and holding a digit calls its speed
 * dial entry.
 */
public final class DialpadActivity extends ContactSourceRef implements DialpadListener {
    public static final int DEFAULT_FLAG = 0;

    public BaseDialpadFragment dialpadFragment;
    public String dialedNumber = "";
    public ToneHelper toneHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialpad);
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.dialpad_holder);
        // After a recreation the fragment manager already holds the fragment, so it is reused
        // rather than added a second time.
        if (existing instanceof BaseDialpadFragment) {
            dialpadFragment = (BaseDialpadFragment) existing;
        } else {
            dialpadFragment = new DialpadFragment();
            // commitNow attaches the fragment before onCreate goes on, not on a later frame.
            getSupportFragmentManager().beginTransaction().replace(R.id.dialpad_holder, dialpadFragment).commitNow();
        }
        findViewById(R.id.dialpad_call_button).setOnClickListener(v -> placeCall(dialedNumber));
        toneHelper = new ToneHelper();
        // Posted, so it runs after onCreate returns and the fragment is attached.
        new Handler(getMainLooper()).post(new DeferredAction(2, this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so getIntent returns the new intent when the action runs.
        setIntent(intent);
        new DeferredAction(2, this).run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toneHelper.release();
    }

    public void updateDialedNumber(String number) {
        dialedNumber = number;
        // An empty number dims the button to half opacity; a click still reaches placeCall, which
        // returns on empty.
        findViewById(R.id.dialpad_call_button).setAlpha(number.isEmpty() ? 0.5f : 1f);
    }

    /** Places a call to number through Telecom; an empty number does nothing. */
    public void placeCall(String number) {
        if (number == null || number.isEmpty()) {
            return;
        }
        Uri uri = Uri.fromParts("tel", number, null);
        TelecomManager telecomManager = getSystemService(TelecomManager.class);
        if (isCallEnabled()) {
            telecomManager.placeCall(uri, new Bundle());
        } else {
            // Without CALL_PHONE the number is not called; the permission is requested under code
            // 1004 instead.
            requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 1004);
        }
    }

    @Override
    public boolean isCallEnabled() {
        return checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void setAccessibilityText(int color) {
        // A color of 0 leaves the current tint.
        if (color != 0) {
            ((ImageView) findViewById(R.id.dialpad_call_button)).setImageTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Holding a digit on an otherwise empty number calls that digit's speed dial entry.
     */
    @Override
    public void onLongPressed(char key, View view) {
        // Passes only for keys 1 to 9 when dialedNumber is exactly that digit. Holding 3 with
        // dialedNumber 3 goes on; with 13, or holding 0, it returns.
        if (key < '1' || key > '9' || !dialedNumber.equals(String.valueOf(key))) {
            return;
        }
        for (SpeedDialEntry entry : AdManager.getPrefs(this).getSpeedDialList()) {
            // key - '0' turns the char into its digit, so '3' gives 3. The first valid entry with
            // that id wins, and entries with a blank number are skipped.
            if (entry.id == key - '0' && entry.isValid()) {
                dialpadFragment.setInput("");
                placeCall(entry.number);
                return;
            }
        }
    }

    @Override
    public void onKeyPressed(char key, View view) {
        toneHelper.startTone(key);
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }

    @Override
    public void onKeyDown(char key) {
    }

    @Override
    public void onKeyReleased(char key) {
        // Runs at once, unlike the posted action in onCreate.
        new DeferredAction(3, toneHelper).run();
    }

    @Override
    public void onInputChanged(String input) {
        updateDialedNumber(input);
    }

    @Override
    public boolean hasInput() {
        return !dialedNumber.isEmpty();
    }

    /** Delete with nothing left to delete closes the dial pad. */
    @Override
    public void onDeleteClick() {
        finish();
    }
}
