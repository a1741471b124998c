package com.rendanex.ui.pro;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.ActivityCallback;
import app.base.BaseActivity;
import app.billing.BillingCallback;

import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;

import databinding.ActivityUpgradeBinding;

import java.util.Objects;

import app.store.ProductInfo;

import upgrade.billing.PurchaseClickListener;
import upgrade.billing.UpgradeCallback;

import views.ViewFinder;

/**
 * Upgrade screen. It registers itself as the billing listener and shows the plan options, and it
 * refreshes purchase state once billing is ready.
 */
public final class UpgradeActivity extends BaseActivity<ActivityUpgradeBinding> implements View.OnClickListener, BillingCallback {
    public static final int DEFAULT_FLAGS = 0;
    public ProductInfo productDetails;

    @Override
    public final void onReady() {
        Log.d("UpgradeActivity", "onBillConnected: ");
        // This can run from the billing connection or directly from setupContent when billing is
        // already ready. Variant 0 tells this refresh apart from the one in onPurchaseUpdated.
        premiumState.refreshPurchase(new UpgradeCallback(this, 0));
    }

    @Override
    public final boolean isAdEnabled() {
        // This always returns false, whatever the full-screen request does.
        adManager.requestFullScreen(this, new ActivityCallback(this, 6));
        return false;
    }

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(2131492923, null, false);
        // Binds the inflated layout, reporting the first required view that is missing
        int missingId = 2131296423;
        // Each lookup sets missingId before its null check, so the exception names the exact view
        // that failed.
        AppCompatImageView primaryButton = (AppCompatImageView) ViewFinder.findView(2131296423, view);
        if (primaryButton != null) {
            missingId = 2131296424;
            Button buyButton = (Button) ViewFinder.findView(2131296424, view);
            if (buyButton != null) {
                missingId = 2131296447;
                Button secondaryButton = (Button) ViewFinder.findView(2131296447, view);
                if (secondaryButton != null) {
                    missingId = 2131296606;
                    LinearLayout lifetimeOption = (LinearLayout) ViewFinder.findView(2131296606, view);
                    if (lifetimeOption != null) {
                        missingId = 2131296608;
                        LinearLayout yearlyOption = (LinearLayout) ViewFinder.findView(2131296608, view);
                        if (yearlyOption != null) {
                            missingId = 2131296618;
                            RelativeLayout monthlyOption = (RelativeLayout) ViewFinder.findView(2131296618, view);
                            if (monthlyOption != null) {
                                missingId = 2131296626;
                                LinearLayout contentLayout = (LinearLayout) ViewFinder.findView(2131296626, view);
                                if (contentLayout != null) {
                                    missingId = 2131296629;
                                    // This view and the ones at the next two presence checks are
                                    // only checked to exist. None of them is passed to the
                                    // binding.
                                    if ((RelativeLayout) ViewFinder.findView(2131296629, view) != null) {
                                        missingId = 2131296631;
                                        if ((LinearLayout) ViewFinder.findView(2131296631, view) != null) {
                                            missingId = 2131296923;
                                            ImageView coverImage = (ImageView) ViewFinder.findView(2131296923, view);
                                            if (coverImage != null) {
                                                missingId = 2131297037;
                                                TextView labelText = (TextView) ViewFinder.findView(2131297037, view);
                                                if (labelText != null) {
                                                    missingId = 2131297448;
                                                    if ((AppCompatTextView) ViewFinder.findView(2131297448, view) != null) {
                                                        missingId = 2131297487;
                                                        TextView detailText = (TextView) ViewFinder.findView(2131297487, view);
                                                        if (detailText != null) {
                                                            missingId = 2131297543;
                                                            TextView noteText = (TextView) ViewFinder.findView(2131297543, view);
                                                            if (noteText != null) {
                                                                // The inflated root must be a RelativeLayout, or
                                                                // this cast throws ClassCastException.
                                                                binding = new ActivityUpgradeBinding((RelativeLayout) view, primaryButton,
                                                                        buyButton, secondaryButton, lifetimeOption, yearlyOption,
                                                                        monthlyOption, contentLayout, coverImage, labelText,
                                                                        detailText, noteText);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returns null. getResourceName throws
        // Resources.NotFoundException if the ID has no resource entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // The three plan options share onClick. The three buttons each get their own
        // PurchaseClickListener, told apart by index 0, 1 and 2.
        getBinding().yearlyOption.setOnClickListener(this);
        getBinding().monthlyOption.setOnClickListener(this);
        getBinding().lifetimeOption.setOnClickListener(this);
        getBinding().primaryButton.setOnClickListener(new PurchaseClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new PurchaseClickListener(this, 1));
        getBinding().buyButton.setOnClickListener(new PurchaseClickListener(this, 2));
        showLoading();
        Glide.with(this)
                .load(FirebaseStorage.getInstance().getReferenceFromUrl("gs://storage-bucket.example/dialer_v2/pro/cover/pro_cover.webp"))
                .placeholder(2131231138)
                .into(getBinding().coverImage);
        // The listener is set before the readiness check. This way, a connection that finishes
        // afterwards still arrives through the listener, and an already-ready connection is
        // handled by the direct call below.
        premiumState.listener = this;
        if (premiumState.isBillingReady()) {
            onReady();
        }
    }

    @Override
    public final void applyPremiumState() {
        // Premium state changes are ignored on this screen.
        Log.d("UpgradeActivity", "premiumBehavior ignore");
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        // All three options are cleared before the clicked one is selected, so at most one plan is
        // selected at a time.
        getBinding().lifetimeOption.setSelected(false);
        getBinding().yearlyOption.setSelected(false);
        getBinding().monthlyOption.setSelected(false);

        int id = v.getId();
        if (id == 2131296608) {
            v.setSelected(true);
            getBinding().buyButton.setText(getText(2131886257));
        } else if (id == 2131296606) {
            v.setSelected(true);
            getBinding().buyButton.setText(getText(2131886257));
        } else if (id == 2131296618) {
            v.setSelected(true);
            getBinding().buyButton.setText(getText(2131886257));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener is cleared only if it still points here, so a screen that replaced it is
        // not detached.
        if (premiumState != null && Objects.equals(premiumState.listener, this)) {
            premiumState.listener = null;
        }
    }

    /**
     * Billing errors are ignored.
     */
    @Override
    public final void onError() {
    }

    @Override
    public final void onPurchaseUpdated() {
        Log.d("UpgradeActivity", "onPurchasesUpdated: ");
        // Purchase updates trigger a fresh refresh, using callback variant 1.
        premiumState.refreshPurchase(new UpgradeCallback(this, 1));
    }
}
