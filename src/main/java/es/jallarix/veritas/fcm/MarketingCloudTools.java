/*
 * Sets the Marketing Cloud contact key once the SDK reports ready, and records in SalesForcePrefs
 * that the key is set only when the commit succeeds.
 */
package es.jallarix.veritas.fcm;

import com.salesforce.marketingcloud.MarketingCloudSdk;

import es.jallarix.veritas.rest.salesforce.SalesForcePrefs;

public class MarketingCloudTools {

    public static void registerContactKey(final String contactKey) {
        MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
            @Override
            public void ready(MarketingCloudSdk sdk) {
                if (sdk.getRegistrationManager().edit().setContactKey(contactKey).commit()) {
                    SalesForcePrefs.setIsContactKeySet(true);
                }
            }
        });
    }
}
