// Stand-in for Google Mobile Ads' RequestConfiguration under the name R8 gave it.
package adapi;

import java.util.List;

/**
 * Holds five settings in plain fields, unlike the SDK's builder-made class.
 */
public final class RequestSettings {
    public final int primaryTag;
    public final int secondaryTag;
    public final String maxAdContentRating;
    public final List testDeviceIds;
    public final ImageSource privacyState;

    public RequestSettings(int primaryTag, int secondaryTag, String maxAdContentRating, List testDeviceIds, ImageSource privacyState) {
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.privacyState = privacyState;
    }
}
