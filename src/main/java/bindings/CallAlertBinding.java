/*
 * Holds every view of the call alert screen in final fields. The screen has three tabs: floating,
 * screen style and screen call. Each tab has its own container, two lists (styles and categories),
 * a loading view and action and permission buttons. The fields are filled once by the constructor,
 * and getRoot returns rootView.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the call alert screen (layout 0x7f0c0022). */
public final class CallAlertBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout stylePanel;
    public final RelativeLayout floatingContainer;
    public final RelativeLayout screenStyleContainer;
    /**
     * A nested binding rather than a view, so the floating preview row's buttons, avatar and title
     * are reached as floatingItem.rejectButton and so on.
     */
    public final ElementStore floatingItem;
    public final RelativeLayout loadingView;
    public final RecyclerView styleRecycler;
    public final RecyclerView categoryRecycler;
    public final AppCompatTextView floatingTab;
    public final AppCompatTextView screenStyleTab;
    public final AppCompatTextView screenCallTab;
    public final AppCompatButton actionButton;
    public final TextView screenCallText;
    /**
     * The permission button is a separate field from actionButton, so a screen can show one or the
     * other.
     */
    public final AppCompatButton permissionButton;

    public CallAlertBinding(RelativeLayout rootView, RelativeLayout stylePanel, RelativeLayout floatingContainer,
                            RelativeLayout screenStyleContainer, ElementStore floatingItem, RelativeLayout loadingView,
                            RecyclerView styleRecycler, RecyclerView categoryRecycler, AppCompatTextView floatingTab,
                            AppCompatTextView screenStyleTab, AppCompatTextView screenCallTab, AppCompatButton actionButton,
                            TextView screenCallText, AppCompatButton permissionButton) {
        this.rootView = rootView;
        this.stylePanel = stylePanel;
        this.floatingContainer = floatingContainer;
        this.screenStyleContainer = screenStyleContainer;
        this.floatingItem = floatingItem;
        this.loadingView = loadingView;
        this.styleRecycler = styleRecycler;
        this.categoryRecycler = categoryRecycler;
        this.floatingTab = floatingTab;
        this.screenStyleTab = screenStyleTab;
        this.screenCallTab = screenCallTab;
        this.actionButton = actionButton;
        this.screenCallText = screenCallText;
        this.permissionButton = permissionButton;
    }

    @Override
    public View getRoot() {
        // Returns the outermost RelativeLayout, which is the view a screen sets as its content.
        return rootView;
    }
}
