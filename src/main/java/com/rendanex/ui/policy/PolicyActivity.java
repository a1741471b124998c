/*
 * Walks the user through policy pages in a ViewPager2 that only code can move, one page at a time
 * through goToNextPage. For users who have not purchased, it shows the ad container. When consent
 * already allows ads, it schedules a delayed task and loads an ad; otherwise it requests consent
 * first. The handler and runnable fields hold the latest scheduled task, so a reschedule or
 * onDestroy can cancel it. clickCount lets isAdEnabled keep the ad container for only its first
 * call.
 */
package com.rendanex.ui.policy;

import actions.ActionRunnable;

import androidx.viewbinding.ViewBindings;
import app.ads.AdProvider;

import app.base.AdCallback;
import app.base.BaseActivity;

import app.billing.BillingManager;

import app.consent.ConsentForm;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.R;

import databinding.PolicyBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.listener.ClickDispatcher;


import app.dialer.PolicyActivityCallbacks;
import app.dialer.PolicyHost;
import app.dialer.PolicyPagerAdapter;

import paging.PageChangeListener;



import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.ad.view.NativeBanner;

import java.util.List;

public final class PolicyActivity extends BaseActivity<PolicyBinding> implements PolicyHost {
    public static final int DEFAULT_FLAG;
    public ActionRunnable autoNextRunnable;
    public Handler handler;
    /**
     * Counts isAdEnabled calls made while the ad container is visible; it is never reset.
     */
    public int clickCount;
    public PolicyPagerAdapter adapter;
    /**
     * Registered at construction, because result callbacks must be registered before the activity
     * starts.
     */
    public final ActivityResultLauncher launcher;

    static {
        DEFAULT_FLAG = 0;
    }

    public PolicyActivity() {
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.launcher = this.registerForActivityResult(contract, new PolicyActivityCallbacks(this));
    }

    @Override
    public final void handleAdConsent() {
        // Only logs. This screen takes no consent action at this point; setupContent makes its own
        // consent request instead.
        Log.d("PolicyActivity", "adConsentBehavior ignore");
    }

    @Override
    public final int[] getAdViewIds() {
        return new int[] { R.id.native_banner };
    }

    @Override
    public final boolean isAdEnabled() {
        // Keeps the ad container for one call, hides it on the second
        boolean b = false;
        // Trace: the first call increments the count to 1 and returns true. The second increments
        // it to 2, hides the container and returns false. Later calls find the container gone and
        // return false without counting.
        if (this.getBinding().adContainer.getVisibility() == View.VISIBLE) {
            if (++this.clickCount >= 2) {
                this.getBinding().adContainer.setVisibility(View.GONE);
            }
            else {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_policy, null, false);
        // Same lookup chain as the other screens: id names the first missing view in the
        // exception. policy_bottom must exist but is not stored in the binding.
        int id = R.id.btn_next;
        AppCompatButton button = ViewBindings.findChildViewById(view, R.id.btn_next);
        if (button != null) {
            id = R.id.policy_ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(view, R.id.policy_ad_container);
            if (adContainer != null) {
                id = R.id.policy_bottom;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.policy_bottom) != null) {
                    id = R.id.native_banner;
                    NativeBanner banner = ViewBindings.findChildViewById(view, R.id.native_banner);
                    if (banner != null) {
                        id = R.id.policy_title;
                        TextView titleView = ViewBindings.findChildViewById(view, R.id.policy_title);
                        if (titleView != null) {
                            id = R.id.policy_pager;
                            ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.policy_pager);
                            if (pager != null) {
                                binding = new PolicyBinding((RelativeLayout) view, button, adContainer, banner,
                                        titleView, pager);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        final BillingManager billingManager = this.premiumState;
        Intrinsics.checkNotNull(billingManager);
        // Purchased users skip both branches, so the ad container keeps its layout visibility and
        // no delayed task is scheduled here.
        if (!billingManager.isPurchased()) {
            final ConsentForm consentForm = this.consentManager;
            Intrinsics.checkNotNull(consentForm);
            // When consent already allows ads, the delayed task and ad load start at once.
            // Otherwise the container is still shown, and a consent request goes out with
            // PolicyActivityCallbacks as its callback.
            if (consentForm.information.canRequestAds()) {
                this.getBinding().adContainer.setVisibility(View.VISIBLE);
                this.scheduleAutoAdvance();
            }
            else {
                this.getBinding().adContainer.setVisibility(View.VISIBLE);
                Log.d("PolicyActivity", "loadAdConsent");
                final ConsentForm consentForm1 = this.consentManager;
                Intrinsics.checkNotNull(consentForm1);
                consentForm1.requestConsent(this, new PolicyActivityCallbacks(this));
            }
        }
        this.adapter = new PolicyPagerAdapter(this);
        this.getBinding().viewPager.setAdapter(this.adapter);
        // Swipes are disabled, so pages change only through setCurrentItem, as goToNextPage does;
        // the adjacent page is kept built off screen.
        this.getBinding().viewPager.setUserInputEnabled(false);
        this.getBinding().viewPager.setOffscreenPageLimit(1);
        final PolicyBinding policyBinding = this.getBinding();
        final PageChangeListener pageChangeListener = new PageChangeListener(2, this);
        policyBinding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        this.getBinding().viewPager.setCurrentItem(0, false);
        this.getBinding().btnNext.setOnClickListener(new ClickDispatcher(16, this));
    }

    @Override
    public final void applyPremiumState() {
        Log.d("PolicyActivity", "premiumBehavior ignore");
    }

    /**
     * Each call removes any pending runnable, then creates a new Handler and runnable; the fields refer only to the latest ones. The
     * runnable runs after 8 seconds, and a native ad is loaded alongside.
     */
    public final void scheduleAutoAdvance() {
        // The earlier runnable must be removed through the earlier Handler before both fields are
        // replaced. After the fields change, no reference to it would remain, and it would still
        // run.
        if (this.handler != null && this.autoNextRunnable != null) {
            this.handler.removeCallbacks(this.autoNextRunnable);
        }
        this.autoNextRunnable = new ActionRunnable(26, this);
        final Handler handler = this.handler = new Handler(this.getMainLooper());
        final ActionRunnable runnable = this.autoNextRunnable;
        Intrinsics.checkNotNull(runnable);
        handler.postDelayed(runnable, 8000L);
        final AdProvider adProvider = this.adManager;
        Intrinsics.checkNotNull(adProvider);
        adProvider.loadAd(2, new AdCallback(2, this));
    }

    @Override
    public void onDestroy() {
        // Cancels the pending task so it does not run after destruction; only the most recently
        // scheduled task is tracked.
        if (this.handler != null && this.autoNextRunnable != null) {
            this.handler.removeCallbacks(this.autoNextRunnable);
        }
        super.onDestroy();
    }

    /**
     * Advances one page, without animation, while not on the last page; on the last page it only
     * logs. With getItemCount() returning 3, index 1 moves to 2, and at index 2 the check 2 < 2
     * fails.
     */
    public final void goToNextPage() {
        Log.d("PolicyActivity", "next: ");
        final int currentItem = this.getBinding().viewPager.getCurrentItem();
        final PolicyPagerAdapter adapter = (PolicyPagerAdapter) this.getBinding().viewPager.getAdapter();
        Intrinsics.checkNotNull(adapter);
        if (currentItem < adapter.getItemCount() - 1) {
            this.getBinding().viewPager.setCurrentItem(this.getBinding().viewPager.getCurrentItem() + 1, false);
        }
        else {
            Log.d("PolicyActivity", "onClick: done");
        }
    }
}
