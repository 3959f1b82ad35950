// Stand-in for the Marketing Cloud SDK, not the real library: it only keeps the registration in memory.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {

    private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();

    private final RegistrationManager registrationManager = new RegistrationManager();

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public static void requestSdk(WhenReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
