/*
 * A Runnable that shows one of five storage-access dialogs for a path, with mode choosing which.
 * Every branch first checks that the activity is neither destroyed nor finishing, and does nothing
 * if it is. Modes 0, 1 and 3, and the default branch, build a ConfirmDialogState from a dialog
 * type and a DocumentPickerLauncher. The launcher's integer differs per branch (1, 3, 2 and 0).
 * Mode 2 instead builds an AndroidSafDialog with a DispatchCallback.
 */
package app.storage;

import actions.DispatchCallback;
import activities.BaseActivity;
import compose.ComposableHelpers;
import dialogs.AndroidSafDialog;
import dialogs.ConfirmDialogState;
import dialogs.CreateDocumentDialogType;
import dialogs.OtgDialogType;
import dialogs.SafDialogType;
import dialogs.SdkThirtyDialogType;
import kotlin.jvm.internal.Intrinsics;

public final class StorageDialogTask implements Runnable {
    /**
     * Values 0 to 3 pick their own cases; every other value takes the default branch.
     */
    public final int mode;

    public final BaseActivity activity;

    public final String path;

    public StorageDialogTask(BaseActivity baseActivity, String str, int i) {
        this.mode = i;
        this.activity = baseActivity;
        this.path = str;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String path = this.path;
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialog");
                Intrinsics.checkNotNullParameter(path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // The dialog instance is not kept by this task, so whatever it does must start
                    // from its construction.
                    new ConfirmDialogState(activity, SafDialogType.INSTANCE, new DocumentPickerLauncher(activity, path, 1));
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "$this_showOTGPermissionDialog");
                Intrinsics.checkNotNullParameter(path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    new ConfirmDialogState(activity, OtgDialogType.INSTANCE, new DocumentPickerLauncher(activity, path, 3));
                    break;
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingAndroidSAFDialog");
                Intrinsics.checkNotNullParameter(path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    new AndroidSafDialog(activity, new DispatchCallback(13, activity, path));
                    break;
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialogSdk30");
                Intrinsics.checkNotNullParameter(path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // The volume index is resolved first because the SDK 30 dialog type is built
                    // from the tree's absolute path on that volume.
                    int volumeIndex = StorageUtilsKt.getStorageVolumeIndex(activity, path);
                    new ConfirmDialogState(activity,
                            new SdkThirtyDialogType(ComposableHelpers.getTreeAbsolutePath(volumeIndex, activity, path)),
                            new DocumentPickerLauncher(activity, path, 2));
                    break;
                }
                break;
            // Any mode outside 0–3 reaches this create-document branch.
            default:
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFCreateDocumentDialogSdk30");
                Intrinsics.checkNotNullParameter(path, "$path");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    new ConfirmDialogState(activity, CreateDocumentDialogType.INSTANCE, new DocumentPickerLauncher(activity, path, 0));
                    break;
                }
                break;
        }
    }
}
