// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar (not served): its component records nothing.
package com.google.firebase.analytics.connector.internal;

import registry.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** The registrar's component factory: an analytics connector that records nothing. */
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Object();
    }
}
