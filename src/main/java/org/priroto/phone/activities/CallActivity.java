/*
 * Registers callListener with CallManager for the screen's lifetime and redraws from currentCall
 * in updateState, first at the end of onCreate. updateState looks up the caller's contact name,
 * maps the Telecom state to a status string, and switches between the ringing buttons and the
 * hang-up button. With no usable call it finishes the screen.
 */
package org.priroto.phone.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.VideoProfile;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import audio.AudioRoute;
import calls.CallListener;
import calls.CallManager;
import org.priroto.phone.R;

/**
 * The call screen: the caller's name and number, the call state, answer and decline while the
 * call rings, hang up once it is placed or answered. It follows CallManager's primary call and
 * closes when no call is left.
 */
public final class CallActivity extends AppCompatActivity {

    public final CallListener callListener = new CallListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout so the screen shows over the lock screen and wakes the display for
        // an incoming call.
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        setContentView(R.layout.activity_call);
        // Each button reads currentCall at click time, so a tap after the call is gone does
        // nothing.
        findViewById(R.id.call_accept).setOnClickListener(v -> {
            Call call = currentCall();
            if (call != null) {
                call.answer(VideoProfile.STATE_AUDIO_ONLY);
            }
        });
        findViewById(R.id.call_decline).setOnClickListener(v -> {
            Call call = currentCall();
            if (call != null) {
                // false rejects without sending a text message.
                call.reject(false, null);
            }
        });
        findViewById(R.id.call_end).setOnClickListener(v -> {
            Call call = currentCall();
            if (call != null) {
                call.disconnect();
            }
        });
        // Added here and removed in onDestroy; left in, it would keep this activity reachable from
        // CallManager after it closes.
        CallManager.listeners.add(callListener);
        updateState();
    }

    @Override
    protected void onDestroy() {
        CallManager.listeners.remove(callListener);
        super.onDestroy();
    }

    /** The primary call, else the latest one while Telecom has not removed it. */
    public Call currentCall() {
        if (CallManager.primaryCall != null) return CallManager.primaryCall;
        return CallManager.calls.contains(CallManager.call) ? CallManager.call : null;
    }

    /**
     * Shows the current call, or closes the screen when there is none.
     */
    public void updateState() {
        Call call = currentCall();
        // A call without details is treated like no call.
        if (call == null || call.getDetails() == null) {
            finish();
            return;
        }
        Uri handle = call.getDetails().getHandle();
        String number = handle != null ? handle.getSchemeSpecificPart() : "";
        // With no contact name the number takes the name line and the number line is blanked, so
        // 555 shows once, not twice.
        String name = contactName(number);
        ((TextView) findViewById(R.id.caller_name)).setText(name.isEmpty() ? number : name);
        ((TextView) findViewById(R.id.caller_number)).setText(name.isEmpty() ? "" : number);
        int state = call.getDetails().getState();
        ((TextView) findViewById(R.id.call_status)).setText(stateText(state));
        // Ringing shows answer and decline and hides hang-up; every other state shows only
        // hang-up.
        boolean ringing = state == Call.STATE_RINGING;
        findViewById(R.id.call_accept).setVisibility(ringing ? View.VISIBLE : View.GONE);
        findViewById(R.id.call_decline).setVisibility(ringing ? View.VISIBLE : View.GONE);
        findViewById(R.id.call_end).setVisibility(ringing ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the enum constant's name as it is, not a localized label.
     */
    public void setAudioRoute(AudioRoute route) {
        ((TextView) findViewById(R.id.call_audio_route)).setText(route.name());
    }

    private int stateText(int state) {
        switch (state) {
            case Call.STATE_RINGING:
                return R.string.incoming_call;
            case Call.STATE_DIALING:
            case Call.STATE_CONNECTING:
                return R.string.calling;
            case Call.STATE_ACTIVE:
                return R.string.ongoing_call;
            case Call.STATE_HOLDING:
                return R.string.call_on_hold;
            default:
                // Dialing and connecting share one text; any state not listed, such as
                // disconnected, shows call ended.
                return R.string.call_ended;
        }
    }

    private String contactName(String number) {
        // No number, or no READ_CONTACTS permission, means no lookup and an empty name.
        if (number == null || number.isEmpty()
                || checkSelfPermission(android.Manifest.permission.READ_CONTACTS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // try-with-resources closes the cursor; a null cursor falls through to the empty name.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return "";
    }
}
