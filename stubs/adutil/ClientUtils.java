// Stand-in for the Google Mobile Ads client util holder under the name R8 gave it.
package adutil;

import support.ClientHelper;

public final class ClientUtils {
    public static final ClientHelper helper = new ClientHelper();

    private ClientUtils() {
    }
}
