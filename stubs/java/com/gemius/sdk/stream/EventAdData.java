// Stand-in for the Gemius stream SDK's ad event data (com.gemius.sdk.stream.EventAdData; the SDK is not served).
package com.gemius.sdk.stream;

public class EventAdData extends EventData {

    public void setAdPosition(Integer adPosition) {
        put("adPosition", adPosition);
    }

    public void setBreakSize(Integer breakSize) {
        put("breakSize", breakSize);
    }
}
