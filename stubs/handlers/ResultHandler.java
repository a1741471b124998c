// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener under the name R8 gave it (method named onAdFailed).
package handlers;

import com.google.android.gms.internal.ads.k5_2;

public interface ResultHandler {
    void onAdFailed(k5_2 reward);
}
