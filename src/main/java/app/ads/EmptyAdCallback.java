package app.ads;

import adcallback.AdCallback;

/**
 * No-op AdCallback; the int constructor argument is ignored.
 */
public final class EmptyAdCallback implements AdCallback {

    public EmptyAdCallback(int i) {
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onLoaded() {
    }

    public EmptyAdCallback() {
    }

}
