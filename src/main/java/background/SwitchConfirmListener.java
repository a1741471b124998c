package background;

import android.view.View;
import android.widget.CompoundButton;

import app.base.ButtonClickListener;

import com.rendanex.ui.record.CallRecordActivity;

/**
 * "Turn it on" in the leave prompt: the switch's own click runs, as if the user had tapped it.
 */
public final class SwitchConfirmListener implements ButtonClickListener {
    public final CompoundButton button;
    public final CallRecordActivity activity;
    public final int kind;

    public SwitchConfirmListener(CompoundButton button, CallRecordActivity activity, int kind) {
        this.button = button;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        button.performClick();
    }
}
