/*
 * Adapts a Kotlin one-argument function to the ResultListener interface by passing each accepted
 * value to it. Each of the fourteen switch branches, types 0 to 12 and the default, performs the
 * same two steps, so the type changes nothing about behaviour and only distinguishes instances.
 */
package app.base;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.ResultListener;

public final class ResultForwarder implements ResultListener {
    public final int type;
    /**
     * Invoked once per accept call; its return value is ignored.
     */
    public final Function1<Object, Object> launcher;

    public ResultForwarder(int type, Function1<Object, Object> launcher) {
        this.type = type;
        this.launcher = launcher;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Function1<Object, Object> appLauncher = this.launcher;
        switch (i) {
            case 0:
                // The check throws if launcher is null, before any value is delivered; the same
                // check and call repeat in every later branch.
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                // obj is passed on unchanged, including null, so accept(null) calls
                // launcher.invoke(null).
                appLauncher.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(appLauncher, "$tmp0");
                appLauncher.invoke(obj);
                return;
        }
    }
}
