package callback;

import android.view.View;
import android.widget.Toast;

import app.download.LoadCallback;

import com.rendanex.model.Bg;
import com.rendanex.ui.bg.BackgroundListActivity;

import databinding.BackgroundListBinding;

import java.io.Serializable;

import ui.background.BackgroundItemAction;

/**
 * Download of a tapped background: progress goes to the bar, the finished file is offered
 * through the confirmation of BackgroundItemAction, an error hides the bar.
 */
public final class ActivityCallback implements LoadCallback {
    public final BackgroundListActivity activity;
    public final Bg bg;
    public final int kind;

    public ActivityCallback(BackgroundListActivity activity, Bg bg, int kind) {
        this.activity = activity;
        this.bg = bg;
        this.kind = kind;
    }

    @Override
    public void onData(Serializable data, String tag) {
        ((BackgroundListBinding) activity.getBinding()).progressLayout.setVisibility(View.GONE);
        new BackgroundItemAction(activity, (String) data, bg).onFinish();
    }

    @Override
    public void onError(Exception ex) {
        ((BackgroundListBinding) activity.getBinding()).progressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, String.valueOf(ex.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatus(int status, String msg) {
        activity.showProgress(status);
    }
}
