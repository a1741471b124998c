// Stand-in for Firebase datatransport's CctTransportBackend.HttpRequest (url, payload, api key).
package backend;

import java.net.URL;

public class TransportRequest {
    public final URL url;
    public final Object payload;
    public final String apiKey;

    public TransportRequest(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
