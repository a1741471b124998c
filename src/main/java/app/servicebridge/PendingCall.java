package app.servicebridge;

import android.app.PendingIntent;
import android.os.Bundle;

import app.common.ServiceStatus;

/**
 * Pending call held by a {@link StatusCallback} until its status is delivered or it is cancelled.
 */
public abstract class PendingCall {
    /**
     * client always holds the same StatusCallback as callback; cancel() removes this call from its
     * pendingCalls list.
     */
    public final StatusCallback callback;
    public final StatusCallback client;

    /** Cleared to null when the call is cancelled. */
    public Object result;
    public boolean finished;
    public final int statusCallbackType;

    /** Optional extras; may carry a "pendingIntent" for the reported status. */
    public final Bundle extras;

    public PendingCall(StatusCallback callback, int statusCallbackType, Bundle extras) {
        this.callback = callback;
        this.client = callback;
        this.result = Boolean.TRUE;
        this.finished = false;
        this.statusCallbackType = statusCallbackType;
        this.extras = extras;
    }

    /**
     * Reports the status: with type 0 a status of 8 is dispatched only when canDeliver() fails,
     * otherwise the type itself is dispatched together with the optional pending intent.
     */
    public final void deliverResult() {
        int type = statusCallbackType;
        StatusCallback target = callback;

        // Type 0 reports and dispatches only when canDeliver() returns false; when it returns
        // true, nothing is reported at all.
        if (type == 0) {
            if (!canDeliver()) {
                target.reportStatus(1, null);
                dispatch(new ServiceStatus(8, null));
            }
            return;
        }

        // Every non-zero type reports status 1 before dispatching.
        target.reportStatus(1, null);

        PendingIntent endpoint = null;
        Bundle extras = this.extras;
        if (extras != null) {
            // A missing "pendingIntent" key leaves endpoint null, and it is dispatched as null.
            endpoint = (PendingIntent) extras.getParcelable("pendingIntent");
        }
        dispatch(new ServiceStatus(type, endpoint));
    }

    /** Called by deliverResult() — overridden per concrete pending type. */
    public abstract void dispatch(ServiceStatus status);

    /**
     * Only consulted when statusCallbackType is 0.
     */
    public abstract boolean canDeliver();

    /**
     * Clears the result and removes this call from the client's pending calls.
     */
    public final void cancel() {
        // result is cleared under this call's lock and removal happens under the list's lock; the
        // two locks are never held together.
        synchronized (this) {
            result = null;
        }
        synchronized (client.pendingCalls) {
            client.pendingCalls.remove(this);
        }
    }
}
