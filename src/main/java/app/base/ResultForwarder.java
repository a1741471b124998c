package app.base;

import com.google.gson.internal.bind.a_2;

import functions.AppLauncher;

import listeners.ResultListener;

/**
 * Every type, including any value outside 0 to 12, forwards obj to the launcher unchanged.
 */
public final class ResultForwarder implements ResultListener {
    public final int type;
    public final AppLauncher launcher;

    public ResultForwarder(int type, AppLauncher launcher) {
        this.type = type;
        this.launcher = launcher;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        AppLauncher appLauncher = this.launcher;
        switch (i) {
            case 0:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 1:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 2:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 3:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 4:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 5:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 6:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 7:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 8:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 9:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 10:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 11:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            case 12:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
            default:
                a_2.i(appLauncher, "$tmp0");
                appLauncher.launch(obj);
                return;
        }
    }
}
