/*
 * A read-only source of account request settings on top of RequestUrlSource. The blocked-account
 * list and the events UUID may be null.
 */
package app.config2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import request.RequestUrlSource;

public interface AccountConfigView extends RequestUrlSource{
    String getAccountDataRequestUrl();

    String getUserDataRequestUrl();

    @Nullable
    List<String> getBlockedAccounts();

    @Nullable
    String getEventsApiUuid();
}
