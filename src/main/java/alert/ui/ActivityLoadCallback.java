/*
 * Routes the status, data and error events of a LoadCallback to one of two screens, chosen by
 * kind. Kind 0 drives CallAlertActivity, and argument holds the AlertStyleCat being loaded. Any
 * other kind drives BackgroundListActivity, and argument holds the Bg being fetched. The data and
 * error handlers first check that the activity is not finishing, so a result that arrives after
 * the screen closes leaves it untouched. The casts of target and argument throw ClassCastException
 * if kind does not match the objects given to the constructor.
 */
package alert.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AdProvider;
import app.base.BaseActivity;
import app.download.LoadCallback;
import databinding.BackgroundListBinding;
import com.rendanex.model.AlertStyleCat;
import com.rendanex.model.Bg;
import com.rendanex.ui.alert.CallAlertActivity;
import com.rendanex.ui.bg.BackgroundListActivity;
import com.rendanex.ui.bg.CropActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.background.BackgroundItemAction;

import java.io.Serializable;
import java.util.List;

public final class ActivityLoadCallback implements LoadCallback {
    /**
     * Chooses the branch in every callback: 0 for the alert-style screen, and any other value for
     * the background screen.
     */
    public final int kind;
    public final BaseActivity target;
    /**
     * Holds the AlertStyleCat when kind is 0 and the fetched Bg otherwise; only onData reads it.
     */
    public final Object argument;

    public ActivityLoadCallback(BaseActivity target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onStatus(int progress, String message) {
        // Kind 0 ignores progress, while the background screen passes each value to its own
        // progress display.
        switch (this.kind) {
            case 0: {
                break;
            }
            default: {
                BackgroundListActivity activity = (BackgroundListActivity) target;
                int i = BackgroundListActivity.DEFAULT_FLAG;
                activity.showProgress(progress);
                break;
            }
        }
    }

    @Override
    public void onData(Serializable data, String message) {
        int i = this.kind;
        Object repo = this.argument;
        BaseActivity activity = target;
        switch (i) {
            case 0: {
                // For kind 0 the payload is the list of styles in the category.
                List list = (List) data;
                CallAlertActivity callAlertActivity = (CallAlertActivity) activity;
                if (!callAlertActivity.isFinishing()) {
                    callAlertActivity.dismissLoading();
                    // An empty list does not clear the screen; instead a ListLoadTask for the same
                    // category is passed to requestAd under "load_list", and that task calls
                    // updateStyles itself when it delivers.
                    if (list.isEmpty()) {
                        callAlertActivity.requestAd("load_list", new ListLoadTask(callAlertActivity, (AlertStyleCat) repo));
                    } else {
                        CallAlertActivity.updateStyles(callAlertActivity, list);
                    }
                }
                break;
            }
            default: {
                // For other kinds the payload is the local path where the background was saved.
                String destination = (String) data;
                Log.d("BackgroundListActivity", "onSuccess: ".concat(destination));
                BackgroundListActivity bgActivity = (BackgroundListActivity) activity;
                // The progress layout is hidden and the bar reset to 0 before branching, so the
                // next download starts from an empty bar.
                if (!bgActivity.isFinishing()) {
                    ((BackgroundListBinding) bgActivity.getBinding()).progressLayout.setVisibility(View.GONE);
                    ((BackgroundListBinding) bgActivity.getBinding()).progressBar.setProgress(0);
                    Bg bg = (Bg) repo;
                    // Type 1 backgrounds go to CropActivity, which receives the path as arg_path.
                    // All other types are applied through BackgroundItemAction after a full-screen
                    // ad request, and adManager must be non-null there or checkNotNull throws.
                    if (bg.getType() == 1) {
                        Intent intent = new Intent(bgActivity, CropActivity.class);
                        intent.putExtra("arg_path", destination);
                        bgActivity.cropLauncher.launch(intent);
                    } else {
                        AdProvider adProvider = bgActivity.adManager;
                        Intrinsics.checkNotNull(adProvider);
                        adProvider.requestFullScreen(bgActivity, new BackgroundItemAction(bgActivity, destination, bg));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        int i = this.kind;
        BaseActivity activity = target;
        switch (i) {
            case 0: {
                // Kind 0 shows only the exception message, which may be null; the background
                // branch below logs and shows the full toString, which includes the exception
                // class.
                Intrinsics.checkNotNullParameter((Object) exception, "exception");
                CallAlertActivity callAlertActivity = (CallAlertActivity) activity;
                if (!callAlertActivity.isFinishing()) {
                    callAlertActivity.dismissLoading();
                    Toast.makeText(callAlertActivity, exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object) exception, "exception");
                StringBuilder append = new StringBuilder("onFailed: ");
                append.append(exception);
                Log.d("BackgroundListActivity", append.toString());
                BackgroundListActivity bgActivity = (BackgroundListActivity) activity;
                if (!bgActivity.isFinishing()) {
                    ((BackgroundListBinding) bgActivity.getBinding()).progressLayout.setVisibility(View.GONE);
                    ((BackgroundListBinding) bgActivity.getBinding()).progressBar.setProgress(0);
                    Toast.makeText(bgActivity, exception.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
