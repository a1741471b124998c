/*
 * Acts on the primary call when CallManager has one, else on CallManager.call, and does nothing
 * when neither exists or the action is unknown. Accept answers audio only; decline goes to
 * CallUtils.rejectOrDisconnect.
 */
package org.priroto.phone.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.VideoProfile;

import app.util.CallUtils;
import calls.CallManager;

/**
 * The accept and decline buttons of the call notification.
 */
public final class CallActionReceiver extends BroadcastReceiver {
    public static final String ACCEPT_CALL = "org.priroto.phone.action.accept_call";
    public static final String DECLINE_CALL = "org.priroto.phone.action.decline_call";

    @Override
    public void onReceive(Context context, Intent intent) {
        Call call = CallManager.primaryCall != null ? CallManager.primaryCall : CallManager.call;
        if (call == null) {
            return;
        }
        if (ACCEPT_CALL.equals(intent.getAction())) {
            // STATE_AUDIO_ONLY answers without video even when video was offered.
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
        } else if (DECLINE_CALL.equals(intent.getAction())) {
            CallUtils.rejectOrDisconnect(null);
        }
    }
}
