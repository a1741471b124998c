/*
 * Gathers the upgrade screen's views. The constructor receives the root, three buttons, the three
 * plan options, the content area, the cover image and three texts. It then finds the monthly
 * price, yearly price, yearly saving and the purchase panel inside the root by id. buyButton is
 * also exposed under a second name, purchaseButton, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.rendanex.R;

/**
 * Binding of the upgrade layout: close, buy and restore buttons, the three plans, the cover, the
 * prices and the purchase panel.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView primaryButton;
    public final Button buyButton;
    public final Button purchaseButton;
    public final Button secondaryButton;
    public final LinearLayout lifetimeOption;
    public final LinearLayout yearlyOption;
    public final RelativeLayout monthlyOption;
    public final LinearLayout contentLayout;
    public final ImageView coverImage;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView monthlyPrice;
    public final TextView yearlyPrice;
    public final TextView yearlySaving;
    /** The purchase panel (plans, buy and restore buttons): hidden until the prices arrive. */
    public final RelativeLayout progressBar;

    public ActivityUpgradeBinding(RelativeLayout root, AppCompatImageView primaryButton, Button buyButton,
                                  Button secondaryButton, LinearLayout lifetimeOption, LinearLayout yearlyOption,
                                  RelativeLayout monthlyOption, LinearLayout contentLayout, ImageView coverImage,
                                  TextView labelText, TextView detailText, TextView noteText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.buyButton = buyButton;
        // purchaseButton is the very same Button object as buyButton, so a listener, text or
        // visibility set through either name changes one view.
        this.purchaseButton = buyButton;
        this.secondaryButton = secondaryButton;
        this.lifetimeOption = lifetimeOption;
        this.yearlyOption = yearlyOption;
        this.monthlyOption = monthlyOption;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.labelText = labelText;
        this.detailText = detailText;
        this.noteText = noteText;
        // The three price texts and the panel are found by id within the root after the passed-in
        // views are stored. Each is null if the root has no view with that id, so the root must be
        // the fully inflated upgrade layout.
        this.monthlyPrice = root.findViewById(R.id.monthly_price);
        this.yearlyPrice = root.findViewById(R.id.yearly_price);
        this.yearlySaving = root.findViewById(R.id.yearly_saving);
        // Looked up by the plans-panel id, so showing or hiding this field shows or hides the
        // whole panel, not a spinner.
        this.progressBar = root.findViewById(R.id.upgrade_plans);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
