/*
 * Builds and drives a dialog in one of two modes chosen by the constructor: mode 0 takes a
 * DialogBuilder and shows a title, message and two buttons, mode 1 takes a ClickDispatcher and
 * shows two options. bindViews inflates the layout for the mode and stores its binding;
 * setupListeners then reads that binding to apply the builder's settings and attach this dialog as
 * the click listener. onClick routes a click to the builder's listeners or to the dispatcher and
 * dismisses the dialog on every path. The data field holds the builder or the dispatcher and is
 * cast according to mode.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import databinding.ActionDialogBinding;
import databinding.BaseDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import ui.listener.ClickDispatcher;

public final class AppDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Fixed by the constructor used, 0 for the builder form and 1 for the dispatcher form; every
     * switch sends any value other than 0 to the dispatcher branch.
     */
    public final int mode;
    /**
     * The DialogBuilder is kept by reference, so its fields are read when setupListeners and
     * onClick run, not copied at construction.
     */
    public final Object data;

    public AppDialog(Context context, DialogBuilder dialogBuilder) {
        super(context, R.style.AppDialogStyle);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogBuilder, "builder");
        this.data = dialogBuilder;
    }

    public AppDialog(BaseActivity activity, ClickDispatcher clickDispatcher) {
        // This form uses BaseDialog's one-argument constructor instead of AppDialogStyle.
        super(activity);
        this.mode = 1;
        this.data = clickDispatcher;
    }

    @Override
    public final void bindViews() {
        switch (this.mode) {
            case 0:
                View inflate = getLayoutInflater().inflate(R.layout.dialog_base, null, false);
                // i always holds the ID currently being looked up, so the exception below names
                // the first required view that is absent; a layout lacking the positive button,
                // for example, reports the positive button's resource name.
                int i = R.id.button_negative;
                Button button = ViewBindings.findChildViewById(inflate, R.id.button_negative);
                if (button != null) {
                    i = R.id.button_positive;
                    Button button2 = ViewBindings.findChildViewById(inflate, R.id.button_positive);
                    if (button2 != null) {
                        i = R.id.text_message;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.text_message);
                        if (textView != null) {
                            i = R.id.tv_title;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tv_title);
                            if (textView2 != null) {
                                // The binding is created only once all four views are found.
                                this.binding = new BaseDialogBinding((LinearLayout) inflate, button, button2, textView, textView2);
                                return;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                View inflate2 = getLayoutInflater().inflate(R.layout.dialog_action, null, false);
                int i_2 = R.id.option_first;
                AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate2, R.id.option_first);
                if (appCompatTextView != null) {
                    i_2 = R.id.option_second;
                    AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate2, R.id.option_second);
                    if (appCompatTextView2 != null) {
                        this.binding = new ActionDialogBinding((LinearLayout) inflate2, appCompatTextView, appCompatTextView2);
                        return;
                    }
                }
                // Same check for the action layout; a missing second option reports the
                // option_second resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i_2)));
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNull(view);
                int id = view.getId();
                if (id == R.id.button_positive) {
                    // A button with no listener set still dismisses the dialog below.
                    ButtonClickListener buttonClickListener = ((DialogBuilder) this.data).positiveListener;
                    if (buttonClickListener != null) {
                        buttonClickListener.onClick(view);
                    }
                } else if (id == R.id.button_negative) {
                    ButtonClickListener buttonClickListener2 = ((DialogBuilder) this.data).negativeListener;
                    if (buttonClickListener2 != null) {
                        buttonClickListener2.onClick(view);
                    }
                }
                // Dismiss runs for every click, including views other than the two buttons.
                dismiss();
                return;
            default:
                // The dialog is dismissed before the click is forwarded, and the dispatcher must
                // implement View.OnClickListener or the cast throws.
                dismiss();
                ((View.OnClickListener) this.data).onClick(view);
                return;
        }
    }

    @Override
    public final void setupListeners() {
        switch (this.mode) {
            case 0:
                // The builder's flags apply here; cancelable defaults to true and
                // canceledOnTouchOutside to false.
                setCancelable(((DialogBuilder) this.data).cancelable);
                setCanceledOnTouchOutside(((DialogBuilder) this.data).canceledOnTouchOutside);
                ((DialogBuilder) this.data).getClass();
                ((BaseDialogBinding) getBinding()).textMessage.setVisibility(View.GONE);
                // A null title hides the title view; setTitle is what makes it visible.
                if (((DialogBuilder) this.data).title == null) {
                    ((BaseDialogBinding) getBinding()).textTitle.setVisibility(View.GONE);
                } else {
                    ((BaseDialogBinding) getBinding()).textTitle.setVisibility(View.VISIBLE);
                    BaseDialogBinding baseDialogBinding = (BaseDialogBinding) getBinding();
                    String str = ((DialogBuilder) this.data).title;
                    baseDialogBinding.textTitle.setText(str);
                }
                BaseDialogBinding baseDialogBinding2 = (BaseDialogBinding) getBinding();
                String str2 = ((DialogBuilder) this.data).positiveText;
                if (str2 == null) {
                    // With no positive text set, the button shows the platform's
                    // android.R.string.ok label.
                    str2 = getContext().getString(android.R.string.ok);
                }
                baseDialogBinding2.buttonPositive.setText(str2);

                // The negative button is shown only once setNegativeButton has supplied text.
                if (((DialogBuilder) this.data).negativeText == null) {
                    ((BaseDialogBinding) getBinding()).buttonNegative.setVisibility(View.GONE);
                } else {
                    ((BaseDialogBinding) getBinding()).buttonNegative.setVisibility(View.VISIBLE);
                    ((BaseDialogBinding) getBinding()).buttonNegative.setText(((DialogBuilder) this.data).negativeText);
                }
                ((BaseDialogBinding) getBinding()).buttonPositive.setOnClickListener(this);
                ((BaseDialogBinding) getBinding()).buttonNegative.setOnClickListener(this);
                // DismissListener type 0 casts its target to AppDialog, matching this instance.
                setOnDismissListener(new DismissListener(0, this));
                return;
            default:
                ((ActionDialogBinding) getBinding()).optionFirst.setOnClickListener(this);
                ((ActionDialogBinding) getBinding()).optionSecond.setOnClickListener(this);
                return;
        }
    }
}
