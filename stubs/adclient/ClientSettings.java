// Stand-in for the Google Mobile Ads client flag store under the name R8 gave it: every flag reads false.
package adclient;

import com.google.android.gms.internal.ads.e8_2;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(e8_2 flag) {
            return Boolean.FALSE;
        }
    }
}
