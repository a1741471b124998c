/*
 * Holds the floating alert preview row of the call alert screen, as CallAlertBinding.floatingItem.
 * It has reject and answer buttons in a button row, a FloatingView, a round avatar and a title.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rendanex.ui.alert.FloatingView;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of the floating alert preview row of the call alert screen. */
public final class ElementStore implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageButton rejectButton;
    public final ImageButton answerButton;
    public final LinearLayout buttonRow;
    public final FloatingView floatingView;
    public final CircleImageView avatarView;
    /**
     * Fields are final and set once; the constructor checks none of them for null.
     */
    public final TextView titleText;

    public ElementStore(RelativeLayout rootView, ImageButton rejectButton, ImageButton answerButton,
                        LinearLayout buttonRow, FloatingView floatingView, CircleImageView avatarView, TextView titleText) {
        this.rootView = rootView;
        this.rejectButton = rejectButton;
        this.answerButton = answerButton;
        this.buttonRow = buttonRow;
        this.floatingView = floatingView;
        this.avatarView = avatarView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout around the whole row, which is what CallAlertBinding's layout
        // contains.
        return rootView;
    }
}
