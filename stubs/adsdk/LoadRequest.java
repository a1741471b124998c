// Stand-in for Google Mobile Ads' AdRequest under the name R8 gave it.
package adsdk;

public final class LoadRequest {
    public final Object requestData;

    public LoadRequest(RequestBuilder builder) {
        this.requestData = builder;
    }
}
