/*
 * Starts a native ad load for adUnitId using config.provider.context. The native ad result goes to
 * a ListenerDispatcher, and load events go to NativeListener. Video options request muted
 * playback, with no custom controls and no click-to-expand. loading is set before the request, and
 * NativeListener clears it on failure.
 */
package app.ads;

import adclient.VideoSettingsWrapper;

import adsdk.LoadRequest;
import adsdk.NativeLoader;
import adsdk.NativeLoaderBuilder;
import adsdk.RequestBuilder;

import adutil.AdLog;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.h9;

import app.rendanex.dispatch.ListenerDispatcher;

import video.VideoSettings;

public final class NativeController {
    public String adUnitId;
    public ProviderListener config;
    public NativeAd nativeAd;
    public boolean loading;
    public long lastLoadTime;

    public final void startLoad() {
        Log.d("NativeController", "startLoad " + this.adUnitId);
        this.loading = true;
        // Reads config.provider.context, so config and adUnitId must be set before startLoad is
        // called.
        NativeLoaderBuilder builder = new NativeLoaderBuilder(this.config.provider.context, this.adUnitId);
        builder.setNativeListener(new ListenerDispatcher(22, this));
        builder.setEventListener(new NativeListener(this));
        VideoSettings videoSettings = new VideoSettings();
        videoSettings.muted = true;
        videoSettings.customControls = false;
        videoSettings.clickToExpand = false;
        try {
            // If the options cannot be applied, the RemoteException is only logged. The load below
            // still proceeds without these native options.
            builder.delegate.setNativeOptions(new h9(4, false, -1, false, 1, new VideoSettingsWrapper(videoSettings), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }
        NativeLoader adLoader = builder.build();
        adLoader.load(new LoadRequest(new RequestBuilder(4)));
    }
}
