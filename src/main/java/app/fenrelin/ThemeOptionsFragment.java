/*
 * Builds a dialog from the dialog_apply_poster layout. bindViews inflates it and looks up five
 * child views, then setupListeners casts getBinding() to CallerPreviewBinding, so it relies on
 * bindViews having set binding. The binding's names do not match the layout ids: poster_all
 * becomes checkOption, poster_current becomes radioDefault and poster_unknown becomes labelSquare.
 * If any of the five views is missing, binding stops with a NullPointerException that names the
 * view that was not found.
 */
package app.fenrelin;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.base.BaseDialog;

import checkable.CheckedChangeListener;

import com.rendanex.R;

import databinding.CallerPreviewBinding;

import ui.listener.ClickDispatcher;


/**
 * Dialog that builds its binding by hand in bindViews. setupListeners reads label and hidden, so set
 * both before it runs.
 */
public final class ThemeOptionsFragment extends BaseDialog {
    public static final int DEFAULT_MODE = 0;

    public ThemeOptionsFragment(Context context) {
        super(context);
    }

    /**
     * When hidden is true, the poster_unknown checkbox is set to GONE and takes no space. The
     * poster_current text is label, a space, then the is_default_contact string, so a null label
     * prints as "null".
     */
    @Override
    public void setupListeners() {
        ((CallerPreviewBinding) getBinding()).labelSquare.setVisibility(hidden ? View.GONE : View.VISIBLE);
        ((CallerPreviewBinding) getBinding()).checkOption.setOnCheckedChangeListener(new CheckedChangeListener(this,1));
        ((CallerPreviewBinding) getBinding()).radioDefault.setText(label + " " + getContext().getText(R.string.is_default_contact));
        ((CallerPreviewBinding) getBinding()).btClose.setOnClickListener(new ClickDispatcher(7,this));
    }

    /**
     * label and hidden are plain public fields that start as null and false.
     */
    public String label;
    public boolean hidden;

    @Override
    public void bindViews() {
        // The layout is inflated without a parent, so the root LinearLayout is handed to the
        // binding as it is.
        View view = getLayoutInflater().inflate(R.layout.dialog_apply_poster, null, false);
        // Tracks the view id that is checked, for the error message
        int id = R.id.poster_close;
        Button button = ViewBindings.findChildViewById(view, R.id.poster_close);
        if (button != null) {
            id = R.id.poster_all;
            CheckBox checkOption = ViewBindings.findChildViewById(view, R.id.poster_all);
            if (checkOption != null) {
                id = R.id.poster_current;
                CheckBox radioDefault = ViewBindings.findChildViewById(view, R.id.poster_current);
                if (radioDefault != null) {
                    id = R.id.poster_unknown;
                    CheckBox labelSquare = ViewBindings.findChildViewById(view, R.id.poster_unknown);
                    if (labelSquare != null) {
                        id = R.id.poster_title;
                        TextView titleView = ViewBindings.findChildViewById(view, R.id.poster_title);
                        if (titleView != null) {
                            binding = new CallerPreviewBinding((LinearLayout) view, button, checkOption, radioDefault, labelSquare, titleView);
                            return;
                        }
                    }
                }
            }
        }
        // id still holds the last view that was looked up, which is the one that came back null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * listener is stored here, but none of this class's own methods read it.
     */
    public PreviewListener listener;
}
