package app.dialer;

import app.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the app's settings for the permission group at index once the system no longer asks.
 */
public final class PermissionSettingOpener implements Function0<Unit> {
    public final int index;
    public final BaseFragment fragment;

    public PermissionSettingOpener(int index, BaseFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.openAppSettings();
        return Unit.INSTANCE;
    }
}
