package checkable;

import android.widget.CompoundButton;

import app.fenrelin.ThemeOptionsFragment;

import databinding.CallerPreviewBinding;

/**
 * Check listener of the apply-poster dialog. Kind 1 sits on the "everyone" box: while it is
 * checked, the "this contact" and "unknown callers" boxes are checked too and cannot be changed.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeOptionsFragment dialog;
    public final int kind;

    public CheckedChangeListener(ThemeOptionsFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 1) {
            CallerPreviewBinding binding = (CallerPreviewBinding) dialog.getBinding();
            if (isChecked) {
                binding.radioDefault.setChecked(true);
                binding.labelSquare.setChecked(true);
            }
            binding.radioDefault.setEnabled(!isChecked);
            binding.labelSquare.setEnabled(!isChecked);
        }
    }
}
