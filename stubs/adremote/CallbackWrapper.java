// Stand-in for Google Mobile Ads' binder wrapper of FullScreenContentCallback under the name R8 gave it.
package adremote;

import adapi.FullScreenListener;

public final class CallbackWrapper {
    public final FullScreenListener callback;

    public CallbackWrapper(FullScreenListener callback) {
        this.callback = callback;
    }
}
