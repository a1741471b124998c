/*
 * Holds the dashboard's root layout and its menu entries. Twelve entries come in through the
 * constructor together with the root. The videos entry is the only one looked up by id inside that
 * root, and that lookup happens while the binding is built. getRoot returns the root unchanged.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rendanex.R;

/** Binding of the dashboard layout: its menu entries. */
public final class ActivityDashBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatTextView tvCallblock;
    public final AppCompatTextView tvIncall;
    public final AppCompatTextView tvCallsetting;
    public final AppCompatImageButton btnPrivacy;
    public final AppCompatTextView btnUpdate;
    public final AppCompatTextView tvCallBlocker;
    public final AppCompatTextView tvAnimationpreview;
    public final AppCompatTextView tvCallpostertheme;
    public final AppCompatTextView tvDialtheme;
    public final AppCompatTextView tvFlashAlert;
    public final AppCompatTextView btnRateApp;
    public final AppCompatTextView btnRate;
    /**
     * Typed as plain View, so any kind of view carrying the videos id fits here; it is the only
     * field not passed to the constructor.
     */
    public final View btnVideos;

    /**
     * Takes the views in field order; the root must already hold the whole inflated layout,
     * because the constructor searches it for the videos entry.
     */
    public ActivityDashBinding(RelativeLayout root, AppCompatTextView tvCallblock, AppCompatTextView tvIncall,
                               AppCompatTextView tvCallsetting, AppCompatImageButton btnPrivacy, AppCompatTextView btnUpdate,
                               AppCompatTextView tvCallBlocker, AppCompatTextView tvAnimationpreview,
                               AppCompatTextView tvCallpostertheme, AppCompatTextView tvDialtheme,
                               AppCompatTextView tvFlashAlert, AppCompatTextView btnRateApp, AppCompatTextView btnRate) {
        this.root = root;
        this.tvCallblock = tvCallblock;
        this.tvIncall = tvIncall;
        this.tvCallsetting = tvCallsetting;
        this.btnPrivacy = btnPrivacy;
        this.btnUpdate = btnUpdate;
        this.tvCallBlocker = tvCallBlocker;
        this.tvAnimationpreview = tvAnimationpreview;
        this.tvCallpostertheme = tvCallpostertheme;
        this.tvDialtheme = tvDialtheme;
        this.tvFlashAlert = tvFlashAlert;
        this.btnRateApp = btnRateApp;
        this.btnRate = btnRate;
        // Looked up last, inside the root stored above. findViewById returns null when no view in
        // that tree has the id, so code using btnVideos must allow for it being null.
        this.btnVideos = root.findViewById(R.id.btn_videos);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
