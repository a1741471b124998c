/*
 * Hosts a banner ad inside an inflated layout. The constructor fixes the ad size once, from a
 * styled attribute or a remote-config default, and otherwise falls back to an adaptive size
 * computed from the screen. loadAd replaces any previous ad view with a fresh one in the container
 * frame and sends a load request when the global AdProvider is enabled. setAdEnabled shows or
 * hides the frames and reloads when no load is recorded or the last one is over a minute old. The
 * spacer's minimum height reserves the ad's height. The constructor, onFinishInflate and loadAd
 * all require AdManager.provider to be set.
 */
package com.rendanex.ad.view;

import adsdk.BannerAdLayout;
import adsdk.BannerSize;
import adsdk.BaseAdLayout;
import adsdk.LoadRequest;
import adsdk.RequestBuilder;

import app.manager.AdManager;

import adbanner.BannerController;

import adutil.ClientUtils;

import app.widget.AdBannerView;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdProvider;

import app.ads.banner.BannerCallback;

import java.util.UUID;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.rendanex.R;

import kotlin.jvm.internal.Intrinsics;

import support.ClientHelper;

public final class Banner extends FrameLayout implements AdBannerView {
    /**
     * Taken from styled attribute 0 and may be null. loadAd sends a non-empty value as the
     * collapsible extra.
     */
    public final String adTag;
    public final FrameLayout container;
    public final FrameLayout spacer;
    public final TextView labelView;
    public boolean destroyed;
    public BannerAdLayout adView;
    /**
     * Load timestamp in milliseconds. A value of 0 means no load is recorded, which setAdEnabled
     * treats as due for loading.
     */
    public long lastLoadTime;
    /**
     * Fixed in the constructor and reused for every ad view that loadAd creates and for the
     * spacer's reserved height.
     */
    public BannerSize adSize;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // BANNER is the starting value, so adSize is non-null even before the size switch runs.
        BannerSize bannerSize = BannerSize.BANNER;
        Intrinsics.checkNotNullExpressionValue(bannerSize, "BANNER");
        this.adSize = bannerSize;
        // attachToRoot is true, so the layout's children become children of this Banner itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_banner, this, true);
        View findViewById = inflate.findViewById(R.id.ad_spacer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        FrameLayout frameLayout = (FrameLayout) findViewById;
        this.spacer = frameLayout;
        View findViewById2 = inflate.findViewById(R.id.ad_frame);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        FrameLayout frameLayout2 = (FrameLayout) findViewById2;
        this.container = frameLayout2;
        View findViewById3 = inflate.findViewById(R.id.ad_label);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.labelView = (TextView) findViewById3;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        AdProvider adProvider = AdManager.provider;
        // Throws if AdManager.provider is unset, so the provider must exist before this view is
        // inflated.
        Intrinsics.checkNotNull(adProvider);
        adProvider.settings.getClass();
        // Attribute index 1 wins when it is set. Otherwise the remote-config long is narrowed to
        // int, so values outside int range wrap.
        int sizeType = obtainStyledAttributes.getInt(1, (int) FirebaseRemoteConfig.getInstance().getLong("dialercolor_banner_remote_size"));
        this.adTag = obtainStyledAttributes.getString(0);
        // Example: 0 or 3 gives SMART_BANNER, 1 gives BANNER, 2 gives LARGE_BANNER, and any other
        // value, such as 4 or -1, takes the adaptive branch.
        switch (sizeType) {
            case 0:
            case 3:
                BannerSize smartBanner = BannerSize.SMART_BANNER;
                Intrinsics.checkNotNullExpressionValue(smartBanner, "SMART_BANNER");
                this.adSize = smartBanner;
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(bannerSize, "BANNER");
                this.adSize = bannerSize;
                break;
            case 2:
                BannerSize largeBanner = BannerSize.LARGE_BANNER;
                Intrinsics.checkNotNullExpressionValue(largeBanner, "LARGE_BANNER");
                this.adSize = largeBanner;
                break;
            // widthDp divides the system's full screen width in pixels by this view's density and
            // truncates, so 1080 px at density 3.0 gives 360.
            default:
                // Adaptive size from the screen width and height in dp
                int widthDp = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
                Context context2 = getContext();
                ClientHelper clientHelper = ClientUtils.helper;
                Resources resources;
                DisplayMetrics displayMetrics;
                int heightDp;
                // Height comes from the application context's metrics when they exist, rounded to
                // dp. Any null along the way yields the -1 sentinel.
                if (context2 != null && (resources = (context2.getApplicationContext() != null
                        ? context2.getApplicationContext() : context2).getResources()) != null
                        && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    heightDp = -1;
                }
                BannerSize adaptiveSize;
                // With no usable height, INVALID is used instead of a computed size, and it is
                // still flagged adaptive below.
                if (heightDp == -1) {
                    adaptiveSize = BannerSize.INVALID;
                } else {
                    // The cap is 15% of the screen height and never above 90 dp.
                    int min = Math.min(90, Math.round(heightDp * 0.15f));
                    // The width tiers scale the 728x90, 468x60 and 320x50 ratios. The cap applies
                    // next, and 50 dp is the floor, so the floor wins over the cap. Example: width
                    // 360 and height 640 give round(56.25)=56 with cap 90, so the height is 56.
                    // With height 300 the cap is 45, but the floor lifts it to 50.
                    int height = Math.max(Math.min(widthDp > 655 ? Math.round(widthDp / 728.0f * 90.0f)
                            : widthDp > 632 ? 81
                            : widthDp > 526 ? Math.round(widthDp / 468.0f * 60.0f)
                            : widthDp > 432 ? 68 : Math.round(widthDp / 320.0f * 50.0f), min), 50);
                    adaptiveSize = new BannerSize(widthDp, height);
                }
                adaptiveSize.adaptive = true;
                this.adSize = adaptiveSize;
                break;
        }
        // Recycled only after both attributes have been read, since a recycled TypedArray must not
        // be read again.
        obtainStyledAttributes.recycle();
        this.destroyed = false;
    }

    /**
     * Enabling shows the container, reserves adSize.height dp as pixels on the spacer, and reloads
     * only when due. For example, 50 dp at density 2.75 gives 137 px after truncation. Disabling
     * hides the label and container and releases the reserved height.
     */
    @Override
    public final void setAdEnabled(boolean enable) {
        FrameLayout frameLayout = this.spacer;
        FrameLayout frameLayout2 = this.container;
        if (enable) {
            frameLayout2.setVisibility(View.VISIBLE);
            float density = getContext().getResources().getDisplayMetrics().density;
            frameLayout.setMinimumHeight((int) (this.adSize.height * density));
            requestLayout();
            long j = this.lastLoadTime;

            // Reloads only if no load is recorded or more than 60000 ms have passed. Otherwise the
            // current ad stays.
            if (j == 0 || System.currentTimeMillis() - j > 60000) {
                loadAd();
            }
        } else {
            this.labelView.setVisibility(View.GONE);
            frameLayout2.setVisibility(View.GONE);
            frameLayout.setMinimumHeight(0);
            requestLayout();
        }
    }

    /**
     * Always rebuilds the ad view. When the provider is disabled, the new view is still attached
     * and shown, but no request is sent.
     */
    public final void loadAd() {
        Log.d("Banner", "loadAd");
        // The previous ad view is destroyed before a new one replaces it, and removeAllViews below
        // then detaches it from the container.
        if (this.adView != null) {
            this.adView.destroy();
        }
        BannerAdLayout newAdView = new BannerAdLayout(getContext());
        newAdView.setAdSize(this.adSize);
        this.adView = newAdView;
        FrameLayout frameLayout = this.container;
        frameLayout.removeAllViews();
        View view = this.adView;
        Intrinsics.checkNotNull(view);
        view.setTag(this.adTag);
        // -1 is MATCH_PARENT for both dimensions, so the ad view fills the container.
        frameLayout.addView(this.adView, new FrameLayout.LayoutParams(-1, -1));
        frameLayout.setVisibility(View.VISIBLE);
        this.labelView.setVisibility(View.VISIBLE);
        AdProvider adProvider = AdManager.provider;
        Intrinsics.checkNotNull(adProvider);
        BannerAdLayout currentAdView = this.adView;
        Intrinsics.checkNotNull(currentAdView);
        BannerCallback bannerCallback = new BannerCallback(this);
        if (true == adProvider.enabled) {
            BannerController adManager = adProvider.bannerController;
            String unitId = adManager.adUnitId;
            RequestBuilder requestBuilder = new RequestBuilder(4);
            Object tag = currentAdView.getTag();
            // Only a non-empty String tag adds the collapsible extras. A null or empty adTag sends
            // a plain request.
            if (tag != null && (tag instanceof String) && ((CharSequence) tag).length() > 0) {
                String str = (String) tag;
                Bundle bundle = new Bundle();
                bundle.putString("collapsible", str);
                // A fresh random UUID on each call gives every load its own request id, even when
                // the tag is the same.
                bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
                requestBuilder.addExtras(bundle);
            }
            LoadRequest loadRequest = new LoadRequest(requestBuilder);
            currentAdView.setAdUnitId(unitId);
            currentAdView.setAdListener(bannerCallback);
            currentAdView.loadAd(loadRequest);
        }
    }

    @Override
    public final void destroy() {
        // Sets the flag and destroys the current ad view, but leaves that view attached in the
        // container.
        this.destroyed = true;
        BaseAdLayout baseAdLayout = this.adView;
        if (baseAdLayout != null) {
            baseAdLayout.destroy();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        AdProvider adProvider = AdManager.provider;
        Intrinsics.checkNotNull(adProvider);
        // When the provider is enabled, the spacer reserves the ad height and an ad loads as soon
        // as inflation ends. Otherwise nothing loads until a later call.
        if (true == adProvider.enabled) {
            FrameLayout frameLayout = this.spacer;
            float density = getContext().getResources().getDisplayMetrics().density;
            frameLayout.setMinimumHeight((int) (this.adSize.height * density));
            loadAd();
        }
    }
}
