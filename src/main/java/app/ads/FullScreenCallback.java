/*
 * Receives full-screen ad events and routes them by kind, where owner and callback mean different
 * things per kind. For kinds 0 and 1, owner is the AdController and callback is the caller's
 * ClickAction; for any other kind, owner is an optional RetryCallback and callback is the rewarded
 * AdHolder. On dismissal, every kind records the show time through ProviderListener.onShowDone and
 * notifies the caller. The interstitial and app-open controllers then start their next load, while
 * the rewarded holder drops its ad.
 */
package app.ads;

import adapi.AdFailure;
import adapi.FullScreenListener;

import android.util.Log;

import adevents.ClickAction;
import app.base.RetryCallback;

public final class FullScreenCallback extends FullScreenListener {
  // 0 = interstitial, 1 = app open, anything else = rewarded
  public final int kind;
  public final Object owner;
  public final Object callback;

  public FullScreenCallback(Object owner, int kind, Object callback) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
  }

  /**
   * Clicks are only logged, for kinds 0 and 1; other kinds do nothing.
   */
  @Override
  public final void onAdClicked() {
    int adKind = this.kind;
    Object source = this.owner;
    switch (adKind) {
      default:
        break;

      case 1:
        Log.d("OpenController", "onAdClicked");
        var openConfig = ((AdController)source).getConfig();
        openConfig.getClass();
        break;

      case 0: {
        Log.d("InterController", "onAdClicked");
        var interConfig = ((AdController)source).getConfig();
        interConfig.getClass();
      }
    }
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    int adKind = this.kind;
    Object source = this.owner;
    Object target = this.callback;
    switch (adKind) {
      default:
        Log.d("RewardController", "onAdDismissedFullScreenContent");
        AdHolder holder = (AdHolder)target;
        holder.config.onShowDone();
        if (source != null) {
          ((RetryCallback)source).onFinish();
        }

        // Clearing the ad makes loadAd(4, ...) see nothing loaded and fetch a fresh rewarded ad.
        holder.ad = null;
        break;

      case 1:
        Log.d("OpenController", "onAdDismissedFullScreenContent");
        AdController openCt = (AdController)source;
        openCt.getConfig().onShowDone();
        ClickAction openAction = (ClickAction)target;
        if (openAction != null) {
          openAction.onFinish();
        }

        // The next load starts right after dismissal, so a new ad can be ready before the next
        // show request.
        openCt.startLoad();
        break;

      case 0: {
        Log.d("InterController", "onAdDismissedFullScreenContent");
        AdController interCt = (AdController)source;
        interCt.getConfig().onShowDone();
        ClickAction interAction = (ClickAction)target;
        if (interAction != null) {
          interAction.onFinish();
        }

        interCt.startLoad();
      }
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdFailure error) {
    int adKind = this.kind;
    Object target = this.callback;
    Object source = this.owner;
    switch (adKind) {
      default:
        Log.d("RewardController", "onAdFailedToShowFullScreenContent");
        RetryCallback retry = (RetryCallback)source;
        if (retry != null) {
          retry.onFinish();
        }
        break;

      case 1:
        Log.d("OpenController", "onAdFailedToShowFullScreenContent " + error.message);
        ClickAction openAction = (ClickAction)target;
        if (openAction != null) {
          openAction.onFinish();
        }

        ((AdController)source).startLoad();
        break;

      case 0: {
        Log.d("InterController", "onAdFailedToShowFullScreenContent");
        ClickAction interAction = (ClickAction)target;
        if (interAction != null) {
          interAction.onFinish();
        }

        AdController interCt = (AdController)source;
        interCt.startLoad();
      }
    }
  }

  /**
   * Only logs; lastShownTime is set on dismissal, not when the ad appears.
   */
  @Override
  public final void onAdShowedFullScreenContent() {
    int adKind = this.kind;
    Object source = this.owner;
    switch (adKind) {
      default:
        Log.d("RewardController", "onAdShowedFullScreenContent");
        ProviderListener rewardConfig = ((AdHolder)this.callback).config;
        rewardConfig.getClass();
        Log.d("BaseAdProvider", "onAdShowing");
        rewardConfig.provider.getClass();
        break;

      case 1:
        Log.d("OpenController", "onAdShowedFullScreenContent");
        var openConfig = ((AdController)source).getConfig();
        openConfig.getClass();
        Log.d("BaseAdProvider", "onAdShowing");
        openConfig.provider.getClass();
        break;

      case 0: {
        Log.d("InterController", "onAdShowedFullScreenContent");
        var interConfig = ((AdController)source).getConfig();
        interConfig.getClass();
        Log.d("BaseAdProvider", "onAdShowing");
        interConfig.provider.getClass();
      }
    }
  }
}
