/*
 * AdLoadListener whose ready and failed handlers do nothing; the int constructor argument is
 * discarded.
 */
package app.ads;

import adevents.AdLoadListener;

public final class EmptyAdCallback implements AdLoadListener {

    public EmptyAdCallback(int i) {
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdReady() {
    }

    public EmptyAdCallback() {
    }

}
