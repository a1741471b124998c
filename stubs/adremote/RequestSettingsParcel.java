// Stand-in for Google Mobile Ads' RequestConfigurationParcel under the name R8 gave it.
package adremote;

import adapi.RequestSettings;

public final class RequestSettingsParcel {
    public final RequestSettings settings;

    public RequestSettingsParcel(RequestSettings settings) {
        this.settings = settings;
    }
}
