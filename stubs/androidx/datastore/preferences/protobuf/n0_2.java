// Stand-in for Play Billing's QueryProductDetailsParams.Builder (misplaced package name given by R8); Q is the product list.
package androidx.datastore.preferences.protobuf;

import java.util.List;

public final class n0_2 {
    public List Q;

    public n0_2(Object unused) {
    }

    public n0_2(int kind, Object unused) {
    }
}
