/*
 * Reports the outcome of a biometric prompt to a screen described by DialogArgs. Errors and
 * failures show a toast and run onDismiss, while success runs the launcher instead. The view model
 * is held weakly so that this callback does not keep it alive.
 */
package app.text2;


import app.storage.DialogArgs;

import auth.BaseCallback;

import helpers.IconSet;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import biometric.AuthResult;
import biometric.BiometricViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;

public final class ToastCallback extends BaseCallback {
    public final DialogArgs callbackHolder;
    public final WeakReference host;

    public ToastCallback(DialogArgs args, BiometricViewModel viewModel) {
        callbackHolder = args;
        host = new WeakReference(viewModel);
    }

    /**
     * Each callback calls this first. When the view model is still reachable, it reads the
     * referent of the view model's hostRef without storing it.
     */
    public static void clearHostRefs(WeakReference target) {
        if (target.get() != null) {
            Reference ref = ((BiometricViewModel) target.get()).hostRef;
            if (ref != null) {
                ref.get();
            }
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        clearHostRefs(host);
        DialogArgs args = callbackHolder;
        Intrinsics.checkNotNullParameter(errString, "errString");
        // Error codes 13 and 10 skip the toast, but onDismiss still runs.
        if (errorCode != 13 && errorCode != 10) {
            IconSet.showToast(args.activity, errString.toString(), 0);
        }
        Function0<Object> onDismiss = args.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        clearHostRefs(host);
        DialogArgs args = callbackHolder;
        IconSet.showToast(args.activity, R.string.authentication_failed, 0);
        Function0<Object> onDismiss = args.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public final void onAuthenticationSucceeded(AuthResult result) {
        // Success does not call onDismiss; it only invokes the launcher with an empty string and
        // 2.
        clearHostRefs(host);
        DialogArgs args = callbackHolder;
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<Object, Object, Object> launcher = args.launcher;
        if (launcher != null) {
            launcher.invoke("", 2);
        }
    }
}
