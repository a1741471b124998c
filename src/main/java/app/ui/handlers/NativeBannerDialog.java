/*
 * Dialog with three buttons and a native banner ad. bindViews inflates the layout and stores a
 * typed binding; setupListeners then fills or disables the banner depending on purchase state and
 * wires the buttons; dismiss destroys the banner before closing. The billing manager in AppState,
 * and for non-buyers the provider in AdManager, must already be set, or setup throws.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.rendanex.ad.view.NativeBanner;

import app.ads.AdProvider;
import app.base.BaseDialog;
import app.base.DismissListener;
import app.billing.BillingManager;
import binding.NativeBannerDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import ui.listener.ClickDispatcher;
import app.manager.AdManager;
import app.state.AppState;

public final class NativeBannerDialog extends BaseDialog {
    public static final int DEFAULT_ID;
    public DashHolder holder;
    public int clickedId;

    static {
        DEFAULT_ID = 0;
    }

    public NativeBannerDialog(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void setupListeners() {
        BillingManager billingManager = AppState.billing;
        Intrinsics.checkNotNull(billingManager);
        // Buyers get a disabled banner and no ad request; everyone else has the provider fill the
        // banner.
        if (billingManager.isPurchased()) {
            ((NativeBannerDialogBinding) getBinding()).nativeBanner.setEnabled(false);
        } else {
            AdProvider p = AdManager.provider;
            Intrinsics.checkNotNull(p);
            NativeBanner nativeBanner = ((NativeBannerDialogBinding) getBinding()).nativeBanner;
            Intrinsics.checkNotNullExpressionValue(nativeBanner, "nativeBanner");
            p.fillNativeBanner(nativeBanner);
        }
        setOnDismissListener(new DismissListener(1, this));
        // One ClickDispatcher, built with code 11 and this dialog, serves all three buttons.
        ClickDispatcher clickDispatcher = new ClickDispatcher(11, this);
        ((NativeBannerDialogBinding) getBinding()).thirdButton.setOnClickListener(clickDispatcher);
        ((NativeBannerDialogBinding) getBinding()).secondButton.setOnClickListener(clickDispatcher);
        ((NativeBannerDialogBinding) getBinding()).firstButton.setOnClickListener(clickDispatcher);
    }

    @Override
    public final void dismiss() {
        // The banner is destroyed before super.dismiss(), so the ad view is torn down on every
        // dismiss call.
        NativeBanner nativeBanner = ((NativeBannerDialogBinding) getBinding()).nativeBanner;
        if (nativeBanner != null) {
            nativeBanner.destroy();
        }
        super.dismiss();
    }

    @Override
    public final void bindViews() {
        // Inflated with no parent; the root is later cast to LinearLayout, so the layout must have
        // one at its root.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        int i = R.id.btn_continue;
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(inflate, R.id.btn_continue);
        String str = "Missing required view with ID: ";
        // Each lookup sets i before searching, so if btn_continue and btn_exit exist but
        // btn_exit_rate does not, the message names btn_exit_rate.
        if (appCompatButton != null) {
            i = R.id.btn_exit;
            AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(inflate, R.id.btn_exit);
            if (appCompatButton2 != null) {
                i = R.id.btn_exit_rate;
                AppCompatButton appCompatButton3 = ViewBindings.findChildViewById(inflate, R.id.btn_exit_rate);
                if (appCompatButton3 != null) {
                    i = R.id.native_banner;
                    NativeBanner nativeBanner = ViewBindings.findChildViewById(inflate, R.id.native_banner);
                    if (nativeBanner != null) {
                        binding = new NativeBannerDialogBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, appCompatButton3, nativeBanner);
                        return;
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int[] getWindowSize() {
        // Both entries are -1, the value of ViewGroup.LayoutParams.MATCH_PARENT.
        return new int[]{-1, -1};
    }
}
