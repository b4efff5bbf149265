// Stand-in for the Gemius SDK's audience settings base (com.gemius.sdk.audience.BaseConfig; the SDK is not served).
package com.gemius.sdk.audience;

/** Where audience hits go (the collector host, a URL with scheme) and which script they count for. */
public class BaseConfig {

    private volatile String hitCollectorHost;
    private volatile String scriptIdentifier;

    public void setHitCollectorHost(String hitCollectorHost) {
        this.hitCollectorHost = hitCollectorHost;
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }
}
