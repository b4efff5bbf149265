// Stand-in for the Gemius SDK's audience event (com.gemius.sdk.audience.AudienceEvent; the SDK is not served).
package com.gemius.sdk.audience;

import android.content.Context;

public class AudienceEvent extends BaseEvent {

    public AudienceEvent(Context context) {
        super(context);
    }
}
