/*
 * Builds the upgrade screen. setupLayout binds the inflated layout. setupContent wires the three
 * plan options to this activity's onClick and the three buttons to PurchaseClickListener
 * instances, starts loading, loads the cover image through Glide from a Firebase Storage
 * reference, and registers this activity as premiumState's listener. Purchases are refreshed
 * through premiumState.refreshPurchase once billing is ready and again whenever purchases update,
 * and each path passes its own UpgradeCallback code. onDestroy undoes the listener registration,
 * so premiumState does not keep a reference to a destroyed screen.
 */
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

import androidx.viewbinding.ViewBindings;
import app.base.ActivityCallback;
import app.base.BaseActivity;
import app.billing.BillingCallback;

import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;

import com.rendanex.R;

import databinding.ActivityUpgradeBinding;

import java.util.Objects;

import app.store.ProductInfo;

import upgrade.billing.PurchaseClickListener;
import upgrade.billing.UpgradeCallback;


public final class UpgradeActivity extends BaseActivity<ActivityUpgradeBinding> implements View.OnClickListener, BillingCallback {
    public static final int DEFAULT_FLAGS = 0;
    public ProductInfo productDetails;

    /**
     * Billing-ready hook, also called directly from setupContent when billing is already ready. It
     * asks premiumState to refresh purchases with UpgradeCallback code 0, which differs from the
     * code 1 used in onPurchaseUpdated.
     */
    @Override
    public final void onReady() {
        Log.d("UpgradeActivity", "onBillConnected: ");
        premiumState.refreshPurchase(new UpgradeCallback(this, 0));
    }

    /**
     * Requests a full-screen ad with ActivityCallback code 6 as a side effect, then returns false
     * whatever that request does.
     */
    @Override
    public final boolean isAdEnabled() {
        adManager.requestFullScreen(this, new ActivityCallback(this, 6));
        return false;
    }

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_upgrade, null, false);
        // Binds the inflated layout, reporting the first required view that is missing
        int missingId = R.id.btn_record_second;
        // missingId is moved before each lookup, so when the nesting breaks it holds the id of the
        // view that failed. For example, a layout without btn_buy exits with missingId equal to
        // R.id.btn_buy. upgrade_plans, upgrade_features and tv_app_name are only checked for
        // presence and are not stored in the binding.
        AppCompatImageView primaryButton = ViewBindings.findChildViewById(view, R.id.btn_record_second);
        if (primaryButton != null) {
            missingId = R.id.btn_buy;
            Button buyButton = ViewBindings.findChildViewById(view, R.id.btn_buy);
            if (buyButton != null) {
                missingId = R.id.btn_restore;
                Button secondaryButton = ViewBindings.findChildViewById(view, R.id.btn_restore);
                if (secondaryButton != null) {
                    missingId = R.id.option_lifetime;
                    LinearLayout lifetimeOption = ViewBindings.findChildViewById(view, R.id.option_lifetime);
                    if (lifetimeOption != null) {
                        missingId = R.id.option_yearly;
                        LinearLayout yearlyOption = ViewBindings.findChildViewById(view, R.id.option_yearly);
                        if (yearlyOption != null) {
                            missingId = R.id.option_monthly;
                            RelativeLayout monthlyOption = ViewBindings.findChildViewById(view, R.id.option_monthly);
                            if (monthlyOption != null) {
                                missingId = R.id.upgrade_content;
                                LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.upgrade_content);
                                if (contentLayout != null) {
                                    missingId = R.id.upgrade_plans;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.upgrade_plans) != null) {
                                        missingId = R.id.upgrade_features;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.upgrade_features) != null) {
                                            missingId = R.id.upgrade_cover;
                                            ImageView coverImage = ViewBindings.findChildViewById(view, R.id.upgrade_cover);
                                            if (coverImage != null) {
                                                missingId = R.id.upgrade_label;
                                                TextView labelText = ViewBindings.findChildViewById(view, R.id.upgrade_label);
                                                if (labelText != null) {
                                                    missingId = R.id.tv_app_name;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_app_name) != null) {
                                                        missingId = R.id.upgrade_detail;
                                                        TextView detailText = ViewBindings.findChildViewById(view, R.id.upgrade_detail);
                                                        if (detailText != null) {
                                                            missingId = R.id.upgrade_note;
                                                            TextView noteText = ViewBindings.findChildViewById(view, R.id.upgrade_note);
                                                            if (noteText != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The root is cast to RelativeLayout, so the
                                                                // layout's top element must be one.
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
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // The three plan options share onClick, which clears all of them and then selects only the
        // clicked one.
        getBinding().yearlyOption.setOnClickListener(this);
        getBinding().monthlyOption.setOnClickListener(this);
        getBinding().lifetimeOption.setOnClickListener(this);
        // Each button gets its own PurchaseClickListener, told apart by the code 0, 1 or 2.
        getBinding().primaryButton.setOnClickListener(new PurchaseClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new PurchaseClickListener(this, 1));
        getBinding().buyButton.setOnClickListener(new PurchaseClickListener(this, 2));
        showLoading();
        // Glide shows the placeholder drawable until the cover from the Firebase Storage reference
        // is loaded into coverImage.
        Glide.with(this)
                .load(FirebaseStorage.getInstance().getReferenceFromUrl("gs://storage-bucket.example/dialer_v2/pro/cover/pro_cover.webp"))
                .placeholder(R.drawable.upgrade_cover_placeholder)
                .into(getBinding().coverImage);
        // The listener is registered before the readiness check. If billing is not yet ready,
        // later notifications have this activity as their listener; if it is already ready,
        // onReady runs at once.
        premiumState.listener = this;
        if (premiumState.isBillingReady()) {
            onReady();
        }
    }

    @Override
    public final void applyPremiumState() {
        // Replaces the base premium handling with a log call only, so this screen does nothing at
        // this point.
        Log.d("UpgradeActivity", "premiumBehavior ignore");
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        // All three options are cleared first, then only the clicked one is reselected. A view
        // with any other id would leave none selected.
        getBinding().lifetimeOption.setSelected(false);
        getBinding().yearlyOption.setSelected(false);
        getBinding().monthlyOption.setSelected(false);

        int id = v.getId();
        if (id == R.id.option_yearly) {
            v.setSelected(true);
            // Every branch sets the same upgrade_buy text, so the button label does not change
            // with the chosen plan.
            getBinding().buyButton.setText(getText(R.string.upgrade_buy));
        } else if (id == R.id.option_lifetime) {
            v.setSelected(true);
            getBinding().buyButton.setText(getText(R.string.upgrade_buy));
        } else if (id == R.id.option_monthly) {
            v.setSelected(true);
            getBinding().buyButton.setText(getText(R.string.upgrade_buy));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the listener only while it still points to this activity, so a registration made
        // by another instance is left in place. The null check covers premiumState never having
        // been set.
        if (premiumState != null && Objects.equals(premiumState.listener, this)) {
            premiumState.listener = null;
        }
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onPurchaseUpdated() {
        // Purchases changed, so refresh again, this time with UpgradeCallback code 1 rather than
        // the 0 used on billing readiness.
        Log.d("UpgradeActivity", "onPurchasesUpdated: ");
        premiumState.refreshPurchase(new UpgradeCallback(this, 1));
    }
}
