// Stand-in for the Gemius SDK's audience settings singleton (com.gemius.sdk.audience.AudienceConfig; the SDK is not served).
package com.gemius.sdk.audience;

public class AudienceConfig extends BaseConfig {

    private static final AudienceConfig SINGLETON = new AudienceConfig();

    public static AudienceConfig getSingleton() {
        return SINGLETON;
    }
}
