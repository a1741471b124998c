/*
 * Manages interstitial, app-open, native, banner and rewarded ad sources, each given a unit id
 * read from Firebase Remote Config when the provider is built. initAds is guarded so it runs once:
 * it replaces the request settings on the shared AdClientState and starts a background init
 * thread. After that, preload and loadAd fetch ads by a numeric type (1 interstitial, 2 native, 3
 * app open, 4 rewarded), and requestFullScreen or fillNativeBanner show them. One
 * ProviderListener, shared by the sources, reports load results through pendingCallbacks and
 * stamps lastShownTime when a full-screen ad closes, which requestFullScreen uses to space out
 * shows. The enabled flag gates preload, loadAd, requestFullScreen and fillNativeBanner.
 */
package app.ads;

import adapi.ImageSource;
import adapi.RequestSettings;

import adremote.AdClientState;
import adremote.CallbackWrapper;
import adremote.RemoteAd;
import adremote.RemoteClient;
import adremote.RequestSettingsParcel;

import adbanner.BannerController;

import adutil.AdLog;
import adsdk.LoadRequest;
import adsdk.RequestBuilder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;

import actions.InitAction;
import banner.BannerConfig;
import app.util.CallUtils;
import adevents.AdLoadListener;
import adevents.ClickAction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.be;
import com.google.android.gms.internal.ads.y6_2;
import com.rendanex.ad.view.NativeBanner;

import fullscreen.FullScreenAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class AdProvider {
  public final Context context;
  public final CallUtils settings;
  /**
   * Flipped by the first initAds call, so any later call skips setup and goes straight to its
   * launcher.
   */
  public final AtomicBoolean initialized;
  /**
   * Maps an ad type number (1 to 4) to the AdLoadListener waiting on that load; ProviderListener
   * fires the entry and then overwrites it with null.
   */
  public final LinkedHashMap pendingCallbacks;
  public final AdController interController;
  public final AdController openController;
  public final NativeController nativeController;
  public final BannerController bannerController;
  public final AdHolder rewardController;
  /**
   * Native banner styling; it starts with defaults and is replaced as a whole by loadBannerConfig.
   */
  public BannerConfig config;
  public boolean enabled;
  public Activity activity;
  /**
   * Millis of the last full-screen dismissal, written by ProviderListener.onShowDone; it starts at
   * 0, so the first show always passes the interval check.
   */
  public long lastShownTime;

  public AdProvider(Context context, CallUtils settings) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.settings = settings;
    this.enabled = true;
    this.pendingCallbacks = new LinkedHashMap();
    this.initialized = new AtomicBoolean(false);
    // The interstitial, app-open, native and rewarded sources all take this one listener, so their
    // load results land in the same pendingCallbacks map.
    var listener = new ProviderListener(this);
    String unitId = FirebaseRemoteConfig.getInstance().getString("dialercolor_full_admod_layer_1");
    // The third argument is the controller type, 0 here and 1 for app open; requestFullScreen and
    // FullScreenCallback branch on it.
    this.interController = new AdController(unitId, listener, 0);
    String openUnitId = FirebaseRemoteConfig.getInstance().getString("dialercolor_open_admod_layer_1");
    this.openController = new AdController(openUnitId, listener, 1); //open ads
    unitId = FirebaseRemoteConfig.getInstance().getString("dialercolor_native_admod_layer_1");
    NativeController nativeCt = new NativeController();
    nativeCt.adUnitId = unitId;
    nativeCt.config = listener;
    this.nativeController = nativeCt;
    unitId = FirebaseRemoteConfig.getInstance().getString("dialercolor_banner_admod_layer_1");
    BannerController banner = new BannerController(0);
    banner.adUnitId = unitId;
    this.bannerController = banner;
    unitId = FirebaseRemoteConfig.getInstance().getString("dialercolor_reward_admod_layer_1");
    AdHolder rewardHolder = new AdHolder();
    rewardHolder.adUnitId = unitId;
    rewardHolder.config = listener;
    this.rewardController = rewardHolder;
    this.config = new BannerConfig();
  }

  public abstract void setEnabled(boolean enabled);

  /**
   * Hands the cached native ad to the view once, then clears the cache, so a second call does
   * nothing until preload or loadAd fetches another. Nothing happens when the provider is disabled
   * or no ad is cached.
   */
  public final void fillNativeBanner(NativeBanner view) {
    if (this.enabled) {
      NativeController nativeCt = this.nativeController;
      if (nativeCt.nativeAd != null) {
        Log.d("NativeController", "fillNative");
        NativeAd nativeAd = nativeCt.nativeAd;
        if (nativeAd != null) {
          view.onNativeAd(nativeAd);
          nativeCt.nativeAd = null;
        }
      }
    }
  }

  /**
   * Builds a fresh BannerConfig from a comma-separated key=value list in remote config. For
   * example, "bgColor=#FFFFFF,titleColor=#000000" sets those two colors and leaves every other
   * field at its default.
   */
  public final void loadBannerConfig() {
    settings.getClass();
    Log.d("MyId", "loadBannerConfig");
    BannerConfig bannerConfig = new BannerConfig();
    // An empty remote string still splits into one empty entry, which becomes the map pair "" to
    // ""; no key matches it, so every field keeps its default.
    var entries = (Iterable)StringsKt.split(FirebaseRemoteConfig.getInstance().getString("dialercolor_banner_config"), new String[]{","}, false, 0);
    ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
    Iterator entryIterator = entries.iterator();

    String entry;
    while(entryIterator.hasNext()) {
      entry = (String)entryIterator.next();
      // An entry without '=' splits to one element, so first and last below are the same string;
      // with several '=' only the outermost parts are kept.
      pairs.add((List)StringsKt.split(entry, new String[]{"="}, false, 0));
    }

    // The map is presized from the pair count, with a floor of 16.
    int capacity = com.google.gson.internal.d_2.v(CollectionsKt.collectionSizeOrDefault(pairs, 10));
    if (capacity < 16) {
      capacity = 16;
    }

    LinkedHashMap values = new LinkedHashMap(capacity);
    Iterator pairIterator = pairs.iterator();

    // Keys are put in list order, so a repeated key keeps its last value.
    while(pairIterator.hasNext()) {
      List pair = (List)pairIterator.next();
      values.put(CollectionsKt.first(pair),
          CollectionsKt.last(pair));
    }

    Object value;
    // Keys must match exactly, untrimmed, so " bgColor" after a space is ignored. Values are
    // trimmed before Color.parseColor, which throws IllegalArgumentException on an unrecognised
    // color and ends the method before config is replaced.
    if (values.containsKey("loadingColor")) {
      value = values.get("loadingColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.loadingColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("contentBgColor")) {
      value = values.get("contentBgColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.contentBgColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("bgColor")) {
      value = values.get("bgColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.bgColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("titleColor")) {
      value = values.get("titleColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.titleColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("badgeColor")) {
      value = values.get("badgeColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.badgeColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("badgeBgColor")) {
      value = values.get("badgeBgColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.badgeBgColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("contentColor")) {
      value = values.get("contentColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.contentColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("actionBgColor")) {
      value = values.get("actionBgColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.actionBgColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("actionColor")) {
      value = values.get("actionColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.actionColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    if (values.containsKey("bgStrokeColor")) {
      value = values.get("bgStrokeColor");
      Intrinsics.checkNotNull(value);
      bannerConfig.bgStrokeColor = Color.parseColor(StringsKt.trim((String)value).toString());
    }
    // actionShape is stored untrimmed, and a null value becomes an empty string.
    if (values.containsKey("actionShape")) {
      entry = (String)values.get("actionShape");
      if (entry == null) {
        entry = "";
      }

      bannerConfig.actionShape = entry;
    }

    // Replaced in a single assignment after all parsing, so a failed parse above leaves the
    // previous config in place.
    config = bannerConfig;
  }

  /**
   * Starts background loads for the listed types: 1 interstitial, 2 native, 3 app open. Type 4 and
   * unknown numbers are ignored, and the whole call only logs when disabled.
   */
  public final void preload(Integer[] types) {
    if (enabled) {
      for(Integer type : types) {
        int adType = type;
        switch (adType) {
          default:
            break;
            //open ads
          case 3:
            AdController openCt = this.openController;
            if (openCt.isNeedLoad()) {
              openCt.startLoad();
            }
            break;
          case 2:
            NativeController nativeCt = this.nativeController;
            // Native loads are skipped while an ad is cached or a load is running, and are
            // throttled to one per 30 seconds after lastLoadTime. A last load 10 000 ms ago starts
            // nothing, while one 31 000 ms ago starts a load.
            if (nativeCt.nativeAd == null && !nativeCt.loading) {
              long lastLoad = nativeCt.lastLoadTime;
              nativeCt.config.getClass();
              if (System.currentTimeMillis() - lastLoad > 30000L) {
                nativeCt.startLoad();
              }
            }
            break;
          case 1:
            //intersitial ads
            AdController interCt = this.interController;
            if (interCt.isNeedLoad()) {
              interCt.startLoad();
            }
        }
      }
    } else {
      Log.e("BaseAdProvider", "load ad disable");
    }

  }

  public abstract void onInit();

  /**
   * Shows the interstitial controller's ad on target, falling back to the stored activity. Each
   * early exit calls action.onFinish so the caller is not left waiting: no activity available,
   * disabled, no ad loaded, or too little time since lastShownTime.
   */
  public final void requestFullScreen(Activity target, ClickAction action) {
    if (target == null && activity == null) {
      Log.d("BaseAdProvider", "requestFull igonre atv null");
      action.onFinish();
    } else if (!this.enabled) {
      Log.d("BaseAdProvider", "requestFull igonre not ready or disable");
      action.onFinish();
    } else {
      AdController inter = this.interController;
      boolean ready;
      switch (inter.type) {
        case 0:
          Log.d("InterController", "isReadyToShow");
          ready = interController.isLoaded();
          break;
        default:
          Log.d("OpenController", "isReadyToShow");
          ready = interController.isLoaded();
      }
      if (!ready) {
        Log.d("BaseAdProvider", "requestFull igonre not ready or disable");
        action.onFinish();
      } else {
        long lastShown = this.lastShownTime;
        this.settings.getClass();
        // The spacing comes from remote config in milliseconds. With 30000 and a dismissal 20 s
        // ago, 20000 <= 30000, so the show is skipped; exactly 30000 is skipped too.
        int minInterval = (int)FirebaseRemoteConfig.getInstance().getLong("dialercolor_ad_diff_time");
        if (System.currentTimeMillis() - lastShown <= minInterval) {
          Log.d("BaseAdProvider", "requestFull igonre not ready or disable");
          action.onFinish();
        } else {
          // Checked non-null here because the first guard already rejected the case where both
          // target and activity are null.
          if (target == null) {
            target = activity;
            Intrinsics.checkNotNull(target);
          }

          // Type 0 shows through FullScreenAd with a kind-0 FullScreenCallback; any other type
          // takes the app-open path with kind 1.
          switch (inter.type) {
            case 0:
              boolean readyToShow;
              switch (inter.type) {
                case 0:
                  Log.d("InterController", "isReadyToShow");
                  readyToShow = interController.isLoaded();
                  break;
                default:
                  Log.d("OpenController", "isReadyToShow");
                  readyToShow = interController.isLoaded();
              }

              Log.d("InterController", "[atv, adCallback]" + readyToShow);
              FullScreenAd ad = (FullScreenAd)inter.ad;
              if (ad == null) {
                action.onFinish();
                return;
              }

              // On dismissal or show failure this callback finishes action and starts the
              // controller's next load.
              FullScreenCallback interCallback = new FullScreenCallback(inter, 0, action);
              Pa pad = (Pa)ad;
              // The callback is wrapped and attached before show so that dismissal events reach
              // it; a RemoteException is only logged and the show still proceeds.
              try {
                RemoteAd remoteAd = pad.c;
                if (remoteAd != null) {
                  remoteAd.setCallback(new CallbackWrapper(interCallback));
                }
              } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
              }

              FullScreenAd shownAd = (FullScreenAd)inter.ad;
              Intrinsics.checkNotNull(shownAd);
              shownAd.show(target);
              break;
            default:
              Log.d("OpenController", "showAd");
              y6_2 openAd = (y6_2)inter.ad;
              if (openAd == null) {
                action.onFinish();
                return;
              }

              // Kind 1 makes the callback reload through the app-open branch after dismissal.
              FullScreenCallback openCallback = new FullScreenCallback(inter, 1, action);
              openAd.b.P = openCallback;
              Intrinsics.checkNotNull(openAd);
              openAd.b(target);
          }
        }
      }
    }
  }

  /**
   * The first call, decided atomically by getAndSet so concurrent callers cannot both pass,
   * replaces the request settings and starts a thread named init_admod running InitAction with the
   * launcher. Every later call invokes the launcher with true immediately.
   */
  public final void initAds(Function1 launcher) {
    if (initialized.getAndSet(true)) {
      launcher.invoke(Boolean.TRUE);
    } else {
      ArrayList testDeviceIds = new ArrayList();
      testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
      CallUtils sp = this.settings;
      sp.getClass();
      testDeviceIds.add("D44580365B6D471E2C569A84F4A1CF90");
      ArrayList deviceIds = new ArrayList();
      ImageSource privacyState = ImageSource.DEFAULT;
      deviceIds.clear();
      // The settings' device list is rebuilt from exactly the two fixed identifiers above.
      deviceIds.addAll(testDeviceIds);
      RequestSettings requestSettings = new RequestSettings(-1, -1, null, deviceIds, privacyState);
      AdClientState clientState = AdClientState.getInstance();
      clientState.getClass();
      // The swap happens under the client state's lock, so the previous settings read here are the
      // ones actually replaced.
      synchronized (clientState.lock) {
        RequestSettings previous = clientState.requestSettings;
        clientState.requestSettings = requestSettings;
        RemoteClient client = clientState.client;
        // Push the new settings to an already created client only when earlier settings were set
        if (client != null && (previous.primaryTag != -1 || previous.secondaryTag != -1)) {
          try {
            client.setRequestSettings(new RequestSettingsParcel(requestSettings));
          } catch (RemoteException e) {
            AdLog.error("Unable to set request configuration parcel.", e);
          }
        }
      }
      // Initialization runs off the caller's thread; the launcher is handed to InitAction rather
      // than called here.
      Thread initThread = new Thread(new InitAction(this, 26, launcher), "init_admod");
      initThread.start();
    }
  }

  /**
   * Calls onAdReady at once if the type already has an ad. Otherwise it parks the callback in
   * pendingCallbacks under its type and starts a load that ProviderListener later answers. A
   * second request for the same type before completion replaces the first listener in the map. A
   * disabled provider fails immediately, and unknown types do nothing.
   */
  public final void loadAd(int type, AdLoadListener callback) {
    if (enabled) {
      Map callbacks = pendingCallbacks;
      if (type != 1) {
        if (type != 2) {
          if (type != 3) {
            if (type == 4) {
              AdHolder rewardHolder = rewardController;
              rewardHolder.getClass();
              Log.d("InterController", "isLoaded");
              if (rewardHolder.ad != null) {
                callback.onAdReady();
              } else {
                // Rewarded loads are issued directly here with the provider's context and holder's
                // unit id, and the result goes to an InterAdCallback bound to the holder.
                callbacks.put(type, callback);
                Log.d("InterController", "startLoad id== " + rewardHolder.adUnitId);
                Context appContext = rewardHolder.config.provider.context;
                String unitId = rewardHolder.adUnitId;
                RequestBuilder builder = new RequestBuilder(4);
                be.a(appContext, unitId, new LoadRequest(builder), new InterAdCallback(rewardHolder));
              }
            }
          } else {
            //open ads
            var openCt = openController;
            if (openCt.isLoaded()) {
              callback.onAdReady();
            } else {
              callbacks.put(type, callback);
              openCt.startLoad();
            }
          }
        } else {
          var nativeCt = nativeController;
          if (nativeCt.nativeAd != null) {
            callback.onAdReady();
          } else {
            callbacks.put(type, callback);
            nativeCt.startLoad();
          }
        }
      } else {
        //intersitial ads
        var interCt = interController;
        if (interCt.isLoaded()) {
          callback.onAdReady();
        } else {
          callbacks.put(type, callback);
          interCt.startLoad();
        }
      }
    } else {
      callback.onAdFailed();
    }

  }
}
