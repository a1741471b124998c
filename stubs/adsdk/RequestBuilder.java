// Stand-in for Google Mobile Ads' AdRequest.Builder under the name R8 gave it.
package adsdk;

import android.os.Bundle;

public final class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder(int unused) {
    }

    /** addNetworkExtrasBundle */
    public RequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
