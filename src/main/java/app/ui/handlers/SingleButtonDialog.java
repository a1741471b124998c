/*
 * Dialog with one button: bindViews inflates the layout and stores a binding, and setupListeners
 * casts that binding back and attaches a ClickDispatcher built with code 12 and this dialog.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import app.base.BaseDialog;

import binding.SingleButtonDialogBinding;

import org.priroto.phone.R;

import ui.listener.ClickDispatcher;


public final class SingleButtonDialog extends BaseDialog {
    public static final int ZERO;
    public View.OnClickListener clickListener;

    static {
        ZERO = 0;
    }

    public SingleButtonDialog(Context context) {
        super(context);
    }

    @Override
    public final void setupListeners() {
        SingleButtonDialogBinding instance = (SingleButtonDialogBinding) getBinding();
        ClickDispatcher clickDispatcher = new ClickDispatcher(12, this);
        instance.button.setOnClickListener(clickDispatcher);
    }

    @Override
    public final void bindViews() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_single_button, null, false);
        // A missing btn_single throws a NullPointerException naming the resource, rather than
        // leaving a null button in the binding.
        Button button = ViewBindings.findChildViewById(inflate, R.id.btn_single);
        if (button == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.btn_single);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a LinearLayout or this cast throws.
        binding = new SingleButtonDialogBinding((LinearLayout) inflate, button);
    }
}
