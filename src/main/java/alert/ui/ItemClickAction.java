/*
 * Handles a tap on the list item at index, on the screen in host, with kind choosing the screen.
 * Kind 0 selects an alert style in CallAlertActivity, but first makes sure the style's files exist
 * locally. It reuses a cached category zip when possible and otherwise starts a storage task whose
 * listeners end in an AlertCallback. Kind 1 returns the chosen answer button as the activity
 * result, kind 2 selects a keypad, and any other kind opens a call poster.
 */
package alert.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;

import app.base.BaseActivity;
import app.base.ResultForwarder;
import app.download.ErrorForwarder;
import app.download.ResourceLoader;
import app.download.StorageFetchHandler;
import app.download.TaskListenerAdapter;
import app.download.ZipExtractHandler;
import app.filetree.FileTreeIterator;
import app.filetree.FileTreeWalk;
import adevents.ClickAction;
import icons.IconSet;
import com.google.firebase.storage.e_2;
import com.google.firebase.storage.q_2;
import com.rendanex.model.AlertStyle;
import com.rendanex.model.AlertStyleCat;
import com.rendanex.ui.alert.CallAlertActivity;
import com.rendanex.ui.callui.aswer.AnswerButtonActivity;
import com.rendanex.ui.keypad.RgbKeypadActivity;
import com.rendanex.ui.poster.CallPosterListActivity;
import androidx.recyclerview.widget.RecyclerView;
import util.window.AbstractIterator;
import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.util.Iterator;

public final class ItemClickAction implements ClickAction {
    /**
     * Must match host's class: 0 CallAlertActivity, 1 AnswerButtonActivity, 2 RgbKeypadActivity,
     * any other value CallPosterListActivity.
     */
    public final int kind;
    public final BaseActivity host;
    public final int index;

    public ItemClickAction(BaseActivity host, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.index = index;
    }

    @Override
    public void onFinish() {
        int i = this.kind;
        int index = this.index;
        BaseActivity activity = host;
        switch (i) {
            case 0: {
                CallAlertActivity callAlertActivity = (CallAlertActivity) activity;
                // Taps are ignored while the loading view is shown, so only one style fetch runs
                // at a time.
                if (callAlertActivity.getBinding().loadingView.getVisibility() != View.VISIBLE) {
                    // Without permission to draw over other apps, no style is applied and the
                    // activity shows its permission dialog instead.
                    if (!Settings.canDrawOverlays(callAlertActivity)) {
                        callAlertActivity.showOverlayPermissionDialog();
                        break;
                    } else if (index >= 0) {
                        // Out-of-range indexes and taps on the already selected style are ignored.
                        if (index >= callAlertActivity.styles.size()) {
                            break;
                        }
                        Object styleObj = callAlertActivity.styles.get(index);
                        AlertStyle style = (AlertStyle) styleObj;
                        if (style.isSelected()) {
                            break;
                        } else {
                            int j = 0;
                            Iterator iterator = callAlertActivity.styles.iterator();

                            Object element;
                            int idx;
                            // Clears every selected flag and refreshes only the rows whose flag
                            // changed.
                            for (; iterator.hasNext(); j = idx) {
                                element = iterator.next();
                                idx = j + 1;
                                // The position counter can only go negative by wrapping past
                                // Integer.MAX_VALUE; that case throws instead of notifying a wrong
                                // row.
                                if (j < 0) {
                                    IconSet.throwIndexOverflow();
                                    throw null;
                                }

                                AlertStyle current = (AlertStyle) element;
                                if (current.isSelected()) {
                                    current.setSelected(false);
                                    RecyclerView.Adapter existingAdapter = callAlertActivity.getBinding().styleRecycler.getAdapter();
                                    if (existingAdapter != null) {
                                        existingAdapter.notifyItemChanged(j);
                                    }
                                }
                            }

                            // A style that is none, or whose file is already on disk, is selected
                            // at once; otherwise its category archive must be obtained first.
                            if (!style.isNone() && !new File(style.getPath()).exists()) {
                                callAlertActivity.showLoading();
                                AlertStyleCat category = callAlertActivity.getSelectedCategory();
                                if (category != null) {
                                    ResourceLoader loader = callAlertActivity.styleRepository;
                                    if (loader != null) {
                                        AlertCallback callback = new AlertCallback(callAlertActivity, style, index);
                                        // Every category extracts into the same resDir/alert
                                        // folder, while each category's archive is cached as
                                        // cacheFolder/<name>.zip.
                                        File workspaceDir = new File(loader.getResDir(), "alert");
                                        if (!workspaceDir.exists()) {
                                            workspaceDir.mkdirs();
                                        }

                                        File zipFile = new File(loader.getCacheFolder(), category.getName() + ".zip");
                                        // A cached archive is reused only when it is non-empty and
                                        // the loader does not treat it as expired; extraction then
                                        // runs right here, and the callback completes at once with
                                        // TRUE.
                                        if (zipFile.exists() && zipFile.length() > 0 && !loader.isExpired(zipFile)) {
                                            try {
                                                new ZipFile(zipFile).extractAll(workspaceDir.getPath());
                                            } catch (java.io.IOException e) {
                                                // An extraction failure goes through the same
                                                // callback, which hides the loading view and shows
                                                // the message.
                                                callback.onError(e);
                                                break;
                                            }
                                            callback.onData(Boolean.TRUE, "fetchAlertBgZip");
                                        } else {
                                            zipFile.deleteOnExit();
                                            // Clear previously extracted files before downloading again.
                                            if (workspaceDir.exists()) {
                                                // Every entry the walk yields is deleted in turn,
                                                // and a failed delete does not stop the loop.
                                                FileTreeWalk walk = new FileTreeWalk(workspaceDir);
                                                AbstractIterator cleanupIterator = new FileTreeIterator(walk);

                                                boolean cleaned;
                                                File sourceFile;
                                                for (cleaned = true; cleanupIterator.hasNext(); cleaned = sourceFile.delete() || !sourceFile.exists()) {
                                                    sourceFile = (File) cleanupIterator.next();
                                                }
                                            }

                                            e_2 storage = e_2.a();
                                            // For a category named Neon, the source is alertUrl +
                                            // "/Neon/zip/files.zip" and the target is the cache
                                            // file Neon.zip.
                                            String sourceUrl = loader.alertUrl + "/" + category.getName() + "/zip/files.zip";
                                            q_2 downloadTask = storage.e(sourceUrl).a(zipFile);
                                            // The task's b member gets a ResultForwarder wrapping
                                            // a ZipExtractHandler built from the archive, target
                                            // folder, loader and callback; f gets a progress
                                            // handler for the same callback; c gets a listener
                                            // that deletes the archive and an ErrorForwarder for
                                            // the callback.
                                            ZipExtractHandler extractAction = new ZipExtractHandler(zipFile, workspaceDir, loader, callback, 0);
                                            ResultForwarder completeListener = new ResultForwarder(3, extractAction);
                                            downloadTask.b.a(null, null, completeListener);
                                            StorageFetchHandler progressAction = new StorageFetchHandler(callback, loader, 1);
                                            TaskListenerAdapter progressListener = new TaskListenerAdapter(0, progressAction);
                                            downloadTask.f.a(null, null, progressListener);
                                            downloadTask.c.a(null, null, e -> zipFile.delete());
                                            ErrorForwarder errorForwarder = new ErrorForwarder(1, callback);
                                            downloadTask.c.a(null, null, errorForwarder);
                                        }
                                    }
                                }
                            } else {
                                callAlertActivity.selectStyle(style, index);
                            }
                        }
                    } else {
                        break;
                    }
                }
                break;
            }
            case 1: {
                AnswerButtonActivity answerButtonActivity = (AnswerButtonActivity) activity;
                Intent intent = new Intent();
                // index must be a valid position in buttons; the chosen button goes back under
                // arg_answer_button with result code -1, which is Activity.RESULT_OK.
                intent.putExtra("arg_answer_button", (Parcelable) answerButtonActivity.buttons.get(index));
                answerButtonActivity.setResult(-1, intent);
                answerButtonActivity.finish();
                break;
            }
            case 2: {
                RgbKeypadActivity rgbKeypadActivity = (RgbKeypadActivity) activity;
                int j = RgbKeypadActivity.DEFAULT_KEYPAD_INDEX;
                rgbKeypadActivity.selectKeypad(index);
                break;
            }
            default: {
                CallPosterListActivity callPosterListActivity = (CallPosterListActivity) activity;
                // A poster opens only while the list screen is still alive.
                if (!callPosterListActivity.isFinishing()) {
                    callPosterListActivity.openPoster(index);
                }
                break;
            }
        }

    }
}
