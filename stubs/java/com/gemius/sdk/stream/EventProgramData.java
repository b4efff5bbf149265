// Stand-in for the Gemius stream SDK's program event data (com.gemius.sdk.stream.EventProgramData; the SDK is not served).
package com.gemius.sdk.stream;

public class EventProgramData extends EventData {

    public void setPartID(Integer partID) {
        put("partID", partID);
    }
}
