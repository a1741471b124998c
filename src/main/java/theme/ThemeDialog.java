/*
 * Shows a dialog of two text options, inflated from the shared action-dialog layout and labelled
 * light and dark. The current theme is marked in bold: any currentTheme other than 1 bolds the
 * dark option. A tap dismisses the dialog and then calls the listener. setupListeners reads
 * through getBinding the binding that bindViews stores, so bindViews has to run first.
 */
package theme;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseDialog;

import com.rendanex.R;

import databinding.ActionDialogBinding;

/**
 * Two-option theme picker of the preview screens: light or dark, the current one in bold. A
 * choice closes the dialog and goes to the listener.
 */
public final class ThemeDialog extends BaseDialog implements View.OnClickListener {
    public final ThemeListener listener;
    public final int currentTheme;

    public ThemeDialog(Activity activity, ThemeListener listener, int currentTheme) {
        super(activity, R.style.AppDialogStyle);
        this.listener = listener;
        this.currentTheme = currentTheme;
    }

    @Override
    public void bindViews() {
        // The view is inflated with no parent. The two options are found by id and cast, so the
        // layout must hold AppCompatTextViews under option_first and option_second.
        View view = getLayoutInflater().inflate(R.layout.dialog_action, null, false);
        binding = new ActionDialogBinding((LinearLayout) view, (AppCompatTextView) view.findViewById(R.id.option_first),
                (AppCompatTextView) view.findViewById(R.id.option_second));
    }

    @Override
    public void setupListeners() {
        ActionDialogBinding actions = (ActionDialogBinding) getBinding();
        actions.optionFirst.setText(R.string.theme_light);
        actions.optionSecond.setText(R.string.theme_dark);
        // Both theme listeners store 1 for light and 2 for dark.
        (currentTheme == 1 ? actions.optionFirst : actions.optionSecond).setTypeface(null, Typeface.BOLD);
        actions.optionFirst.setOnClickListener(this);
        actions.optionSecond.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the listener runs, so it is already closing whatever the
        // listener then does.
        dismiss();
        // Any view other than the first option counts as dark. Only the two options have this
        // class as their click listener.
        if (view.getId() == R.id.option_first) {
            listener.onLightTheme();
        } else {
            listener.onDarkTheme();
        }
    }
}
