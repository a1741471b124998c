/*
 * Shows a native ad in a layout chosen by a styled attribute. When styled attribute 4 is true, its
 * views are styled from the provider's BannerConfig. loadAd shows a loading label and hides the ad
 * view. When the global AdProvider is enabled, it also starts a native loader with muted video
 * options and a NativeBannerCallback. onNativeAd passes a delivered ad to populateAdView, which
 * binds each asset to its view and makes the ad visible. The destroyed flag gates both loading and
 * populating. setAdEnabled toggles visibility and reloads when no load is recorded or the last one
 * is over a minute old.
 */
package com.rendanex.ad.view;

import adclient.AdMediaContent;
import adclient.VideoSettingsWrapper;

import adsdk.LoadRequest;
import adsdk.RequestBuilder;
import adsdk.NativeLoader;
import adsdk.NativeLoaderBuilder;

import app.manager.AdManager;

import adutil.AdLog;

import kotlin.jvm.internal.Intrinsics;

import video.VideoSettings;

import app.widget.AdBannerView;
import banner.BannerConfig;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ads.AdProvider;
import app.ads.NativeController;

import app.ads.banner.NativeBannerCallback;


import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.wc;

import com.rendanex.R;

public class NativeBanner extends FrameLayout implements AdBannerView {
    /**
     * From attribute 1, default false. It picks CENTER_CROP over FIT_CENTER for the media image.
     */
    public final boolean centerCropMedia;
    public final NativeAdView nativeAdView;
    public final View secondaryContainer;
    public final AppCompatTextView loadingLabel;
    public final MediaView mediaView;
    public final android.widget.TextView headlineView;
    public final android.widget.TextView bodyView;
    public final Button ctaButton;
    public final ImageView iconView;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView advertiserView;
    /**
     * From attribute 0, default true. onFinishInflate loads automatically only while it is true.
     */
    public boolean autoLoad;
    public boolean destroyed;
    /**
     * Zero or below means no load is recorded. setAdEnabled compares this value with the current
     * time.
     */
    public long lastLoadTime;

    public NativeBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.autoLoad = true;
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.NativeBanner);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        this.centerCropMedia = obtainStyledAttributes.getBoolean(1, false);
        // Attribute 2 can swap in another layout. The default is view_native_banner.
        int resourceId = obtainStyledAttributes.getResourceId(2, R.layout.view_native_banner);
        this.autoLoad = obtainStyledAttributes.getBoolean(0, true);
        boolean z = obtainStyledAttributes.getBoolean(4, true);
        // Recycled before inflation because every attribute needed has already been copied into
        // fields or locals.
        obtainStyledAttributes.recycle();
        // Only ad_native_view, ad_label and ad_headline are null-checked here, so any custom
        // layout must contain them. Every other view may be missing, and code that calls its
        // methods checks for null first.
        View inflate = LayoutInflater.from(context).inflate(resourceId, this, true);
        this.secondaryContainer = inflate.findViewById(2131296343);
        CardView cardView = (CardView) inflate.findViewById(2131296351);
        TextView textView = (TextView) inflate.findViewById(2131296342);
        View findViewById = inflate.findViewById(R.id.ad_native_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        NativeAdView nativeAdView = (NativeAdView) findViewById;
        this.nativeAdView = nativeAdView;
        View findViewById2 = inflate.findViewById(R.id.ad_label);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        AppCompatTextView textView2 = (AppCompatTextView) findViewById2;
        this.loadingLabel = textView2;
        this.mediaView = (MediaView) inflate.findViewById(2131296349);
        View findViewById3 = inflate.findViewById(R.id.ad_headline);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.headlineView = (TextView) findViewById3;
        this.bodyView = (TextView) inflate.findViewById(R.id.ad_body);
        this.ctaButton = (Button) inflate.findViewById(R.id.ad_call_to_action);
        this.iconView = (ImageView) inflate.findViewById(2131296341);
        this.ratingBar = (RatingBar) inflate.findViewById(2131296352);
        this.advertiserView = (TextView) inflate.findViewById(2131296340);
        // The ad view stays GONE until the first ad is populated, so an empty ad frame takes no
        // space. loadAd later switches it to INVISIBLE.
        nativeAdView.setVisibility(View.GONE);
        this.destroyed = false;
        // Styling runs only when attribute 4 is true, which is its default. It reads
        // AdManager.provider, which must then be set.
        if (z) {
            AdProvider adProvider = AdManager.provider;
            Intrinsics.checkNotNull(adProvider);
            BannerConfig config = adProvider.config;
            if (this.ctaButton != null) {
                // A switch on a String throws on null, so actionShape must be non-null. Unknown
                // shapes fall back to btn_ad_default.
                switch (config.actionShape) {
                    case "circle":
                        this.ctaButton.setBackgroundResource(R.drawable.btn_ad_circle);
                        break;
                    case "circle_fill":
                        this.ctaButton.setBackgroundResource(R.drawable.btn_ad_circle_fill);
                        break;
                    case "gradient":
                        this.ctaButton.setBackgroundResource(R.drawable.btn_ad_gradient);
                        break;
                    case "gradient_round":
                        this.ctaButton.setBackgroundResource(R.drawable.btn_ad_gradient_round);
                        break;
                    default:
                        this.ctaButton.setBackgroundResource(R.drawable.btn_ad_default);
                        break;
                }
                // Text colour and background tint come from the config whichever shape drawable
                // was chosen.
                this.ctaButton.setTextColor(config.actionColor);
                setTint(config.actionBgColor, this.ctaButton);
            }
            textView2.setTextColor(config.loadingColor);
            if (cardView != null) {
                cardView.setCardBackgroundColor(config.bgColor);
            }
            this.headlineView.setTextColor(config.titleColor);
            if (textView != null) {
                textView.setTextColor(config.badgeColor);
                setTint(config.badgeBgColor, textView);
            }
            if (this.bodyView != null) {
                this.bodyView.setTextColor(config.contentColor);
            }
            if (this.secondaryContainer != null) {
                setTint(config.contentBgColor, this.secondaryContainer);
            }
        }
    }

    /**
     * Enabling reloads when no load is recorded or the last load is over 60000 ms old, then shows
     * this view. Disabling collapses the view with GONE and does not touch the loaded ad.
     */
    @Override
    public final void setAdEnabled(boolean enabled) {
        Log.d("NativeBanner", "enable " + enabled);
        if (enabled) {
            long j4 = this.lastLoadTime;
            if (j4 <= 0 || System.currentTimeMillis() - j4 > 60000) {
                loadAd();
            }
            setVisibility(View.VISIBLE);
            return;
        }
        setVisibility(View.GONE);
    }

    /**
     * Replaces the view's background tint with one colour for every state, so it recolours
     * whichever background drawable is set.
     */
    public void setTint(int color, View view) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /**
     * An ad that arrives after destroy is not bound, so a torn-down view is not repopulated
     * through this path.
     */
    public final void onNativeAd(NativeAd nativeAd) {
        if (!this.destroyed) {
            populateAdView(nativeAd, this.nativeAdView);
        }
    }

    /**
     * Once destroyed, this only logs. Otherwise it shows the loading label and makes the ad view
     * INVISIBLE, which keeps its space, before any request. A disabled provider leaves the view in
     * that loading state.
     */
    public final void loadAd() {
        if (this.destroyed) {
            Log.d("NativeBanner", "loadAd ignore destroyed");
        } else {
            Log.d("NativeBanner", "loadAd");
            this.loadingLabel.setVisibility(View.VISIBLE);
            this.nativeAdView.setVisibility(View.INVISIBLE);
            AdProvider adProvider = AdManager.provider;
            Intrinsics.checkNotNull(adProvider);
            NativeBannerCallback nativeBannerCallback = new NativeBannerCallback(this);
            if (true == adProvider.enabled) {
                NativeController adManager = adProvider.nativeController;
                String unitId = adManager.adUnitId;
                Log.d("NativeController", "loadNative id= " + unitId);
                NativeLoaderBuilder loaderBuilder = new NativeLoaderBuilder(adProvider.context, unitId);
                // The same callback object serves as both the native-ad listener and the event
                // listener.
                loaderBuilder.setNativeListener(nativeBannerCallback);
                loaderBuilder.setEventListener(nativeBannerCallback);
                // The video settings are muted, with customControls and clickToExpand off. They
                // travel inside the h9 options passed to the delegate.
                VideoSettings videoSettings = new VideoSettings();
                videoSettings.muted = true;
                videoSettings.customControls = false;
                videoSettings.clickToExpand = false;
                // If setting the options throws RemoteException, a warning is logged and the
                // loader is still built and loaded without them.
                try {
                    loaderBuilder.delegate.setNativeOptions(new h9(4, false, -1, false, 1, new VideoSettingsWrapper(videoSettings), false, 0, 0, false, 0));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to specify native ad options", e);
                }
                NativeLoader adLoader = loaderBuilder.build();
                RequestBuilder requestBuilder = new RequestBuilder(4);
                adLoader.load(new LoadRequest(requestBuilder));
            }
        }
    }

    /**
     * Marks the view destroyed first, so later loadAd and onNativeAd calls do nothing. It then
     * calls b() on nativeAdView's Q when Q is present, and a RemoteException there is logged
     * rather than thrown.
     */
    @Override
    public final void destroy() {
        this.destroyed = true;
        t9 adViewDelegate = this.nativeAdView.Q;
        if (adViewDelegate != null) {
            try {
                adViewDelegate.b();
            } catch (RemoteException e) {
                AdLog.error("Unable to destroy native ad view", e);
            }
        }
    }

    /**
     * Asset views are registered and filled first, and setNativeAd is called last on the parameter
     * view. onNativeAd passes this.nativeAdView, so on that path the parameter and the field are
     * the same view.
     */
    public final void populateAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        Log.d("NativeBanner", "populateUnifiedNativeAdView");
        // Shows this view as well, since setAdEnabled(false) may have left it GONE.
        setVisibility(View.VISIBLE);
        this.nativeAdView.setVisibility(View.VISIBLE);
        this.loadingLabel.setVisibility(View.INVISIBLE);
        this.nativeAdView.setHeadlineView(this.headlineView);
        this.nativeAdView.setBodyView(this.bodyView);
        this.nativeAdView.setStarRatingView(this.ratingBar);
        this.nativeAdView.setMediaView(this.mediaView);
        this.nativeAdView.setIconView(this.iconView);
        this.nativeAdView.setAdvertiserView(this.advertiserView);
        this.nativeAdView.setCallToActionView(this.ctaButton);
        MediaView mediaView = this.mediaView;
        if (mediaView != null) {
            mediaView.setImageScaleType(this.centerCropMedia ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        }
        this.headlineView.setText(nativeAd.d());
        AdMediaContent mediaContent = nativeAd.f();
        // Media content is bound only when both the content and a media view exist.
        if (mediaContent != null && mediaView != null) {
            mediaView.setMediaContent(mediaContent);
        }
        String body = nativeAd.b();
        // Only null hides the body. An empty string is shown as empty, visible text.
        if (body == null) {
            TextView textView = this.bodyView;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            TextView textView = this.bodyView;
            if (textView != null) {
                textView.setText(body);
                textView.setVisibility(View.VISIBLE);
            }
        }
        String callToAction = nativeAd.c();
        // A null call to action leaves the button's previous text and visibility untouched. An
        // empty one hides the button with INVISIBLE.
        if (callToAction != null) {
            if (callToAction.length() == 0) {
                Button button = this.ctaButton;
                if (button != null) {
                    button.setVisibility(View.INVISIBLE);
                }
            } else {
                Button button = this.ctaButton;
                if (button != null) {
                    button.setText(nativeAd.c());
                    button.setVisibility(View.VISIBLE);
                }
            }
        }
        // A null icon hides the icon view. Otherwise the drawable in the icon's b field is shown.
        wc icon = nativeAd.e();
        if (icon == null) {
            ImageView imageView = this.iconView;
            if (imageView != null) {
                imageView.setVisibility(View.INVISIBLE);
            }
        } else {
            ImageView imageView = this.iconView;
            if (imageView != null) {
                imageView.setImageDrawable(icon.b);
                imageView.setVisibility(View.VISIBLE);
            }
        }
        Double starRating = nativeAd.h();
        RatingBar ratingBar = this.ratingBar;
        if (ratingBar != null) {
            // Disabled so the bar only displays the rating and ignores touches.
            ratingBar.setEnabled(false);
        }
        // A missing rating uses GONE rather than INVISIBLE, so the bar gives up its space, unlike
        // the other optional assets.
        if (starRating == null) {
            if (ratingBar != null) {
                ratingBar.setVisibility(View.GONE);
            }
        } else {
            if (ratingBar != null) {
                ratingBar.setRating((float) starRating.doubleValue());
                ratingBar.setVisibility(View.VISIBLE);
            }
        }
        String advertiser = nativeAd.a();
        // The advertiser view is hidden for both null and empty text, unlike the body, which is
        // hidden only on null.
        if (advertiser == null || advertiser.length() == 0) {
            TextView textView = this.advertiserView;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            TextView textView = this.advertiserView;
            if (textView != null) {
                textView.setText(advertiser);
                textView.setVisibility(View.VISIBLE);
            }
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Loads on inflation only when the provider is enabled and autoLoad is set. The provider must
     * exist in either case, or the null check throws.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        Log.d("NativeBanner", "onFinishInflate");
        AdProvider adProvider = AdManager.provider;
        Intrinsics.checkNotNull(adProvider);
        if (true == adProvider.enabled && this.autoLoad) {
            loadAd();
        }
    }
}
