// Stand-in for Google Mobile Ads' VideoOptionsParcel under the name R8 gave it.
package adclient;

import video.VideoSettings;

public final class VideoSettingsWrapper {
    public final VideoSettings settings;

    public VideoSettingsWrapper(VideoSettings settings) {
        this.settings = settings;
    }
}
