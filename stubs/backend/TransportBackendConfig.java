// Stand-in for Firebase datatransport's CctTransportBackend settings (read timeout, JSON encoder).
package backend;

import encoding.PayloadEncoding;

public class TransportBackendConfig {
    public int readTimeout = 40000;
    public PayloadEncoding encoder = new PayloadEncoding();
}
