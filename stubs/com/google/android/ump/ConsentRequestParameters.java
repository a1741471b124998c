// Stand-in for the UMP consent SDK's ConsentRequestParameters (not served): the request carries no settings.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
